// Stand-in for kotlinx.serialization's obfuscated polymorphic serializer; hands on to PolymorphicSerializer.
package s8

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

class d_2(baseClass: KClass<Any>) : KSerializer<Any> by PolymorphicSerializer(baseClass)
