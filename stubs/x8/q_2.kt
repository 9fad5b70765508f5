// Stand-in for kotlinx.serialization's obfuscated JsonNull serializer: b is its descriptor.
package x8

object q_2 {
    @JvmField
    val b = kotlinx.serialization.json.JsonNull.serializer().descriptor
}
