package y8

import kotlinx.serialization.modules.SerializersModule

/** Stand-in for kotlinx.serialization's obfuscated encoder as the polymorphic serializer reads it: b gives its serializers module. */
interface o_2<A, B> {
    fun b(): SerializersModule
}
