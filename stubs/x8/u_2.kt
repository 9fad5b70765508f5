// Stand-in for kotlinx.serialization's obfuscated JsonObject serializer: b is its descriptor.
package x8

object u_2 {
    @JvmField
    val b = kotlinx.serialization.json.JsonObject.serializer().descriptor
}
