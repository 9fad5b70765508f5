package cache

import kotlin.reflect.KType

/** Stand-in for kotlinx-serialization's parametrized serializer cache (RuleDao): the value for a class and its type arguments. */
interface CachedInvoker {
    fun lookup(key: T6.d_2, arguments: ArrayList<KType>): Any?
}
