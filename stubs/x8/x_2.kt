// Stand-in for kotlinx.serialization's obfuscated JsonPrimitive serializer: b is its descriptor.
package x8

object x_2 {
    @JvmField
    val b = kotlinx.serialization.json.JsonPrimitive.serializer().descriptor
}
