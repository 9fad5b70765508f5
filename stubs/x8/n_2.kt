// Stand-in for kotlinx.serialization's obfuscated JsonLiteral serializer: b is its descriptor.
package x8

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object n_2 {
    @JvmField
    val b = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
