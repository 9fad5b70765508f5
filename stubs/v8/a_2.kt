package v8

import kotlinx.serialization.modules.SerializersModule

/** Stand-in for kotlinx.serialization's obfuscated decoder as the polymorphic serializer reads it: b gives its serializers module. */
interface a_2<T> {
    fun b(): SerializersModule
}
