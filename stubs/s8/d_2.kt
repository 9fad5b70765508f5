// Stand-in for kotlinx.serialization's obfuscated polymorphic serializer; hands on to PolymorphicSerializer.
package s8

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

class d_2<T : Any>(baseClass: KClass<T>) : KSerializer<T> by PolymorphicSerializer(baseClass) {
    // a is the base class; its h is the simple name.
    @JvmField
    val a = BaseClass(baseClass)

    class BaseClass(val kClass: KClass<*>) {
        fun h(): String? = kClass.simpleName
    }
}
