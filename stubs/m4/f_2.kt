package m4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Stand-in for kotlinx.serialization's obfuscated descriptor builder: j is buildSerialDescriptor with no elements. */
@OptIn(InternalSerializationApi::class)
object f_2 {
    @JvmStatic
    fun j(serialName: String, kind: SerialKind, typeParameters: Array<out SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
