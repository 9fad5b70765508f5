// Stand-in for kotlinx.serialization's obfuscated JsonArray serializer: b is its descriptor.
package x8

object f_2 {
    @JvmField
    val b = kotlinx.serialization.json.JsonArray.serializer().descriptor
}
