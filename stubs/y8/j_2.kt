// Stand-in for kotlinx.serialization's obfuscated JSON name helpers: j tells whether enum names of the descriptor are read case-insensitively.
package y8

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
object j_2 {
    @JvmStatic
    fun j(descriptor: SerialDescriptor, json: Json): Boolean =
        json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
}
