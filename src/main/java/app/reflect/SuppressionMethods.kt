/*
 * Looks up Throwable's addSuppressed(Throwable) and getSuppressed methods by reflection once, when
 * the object is first used, and leaves each null if the runtime's Throwable lacks it.
 */
package app.reflect

import java.lang.reflect.Method

internal object SuppressionMethods {

    val addSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                    method.parameterTypes.size == 1 &&
                    method.parameterTypes[0] == Throwable::class.java
        }

    val getSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }
}
