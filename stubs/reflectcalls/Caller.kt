package reflectcalls

import java.lang.reflect.Type

/** Missing kotlin-reflect caller: the JVM parameter types of what it calls. */
interface Caller<out M> {
    val parameterTypes: List<Type>
}
