package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** Stand-in for kotlinx.serialization's open polymorphic kind under another name. */
@OptIn(ExperimentalSerializationApi::class)
object OpenKind {
    @JvmField
    val DEFAULT: SerialKind = PolymorphicKind.OPEN
}
