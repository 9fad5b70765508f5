/*
 * Chooses a string and hands it to callback. When fieldState.value equals key, fallbackState.value
 * is passed; otherwise the field's own text is passed, or an empty string when that is null. With
 * key x, a field holding x yields the fallback, and a null field yields the empty string.
 */
package app.platform.ui3

import Q.Z0_2
import Q.b0_2

/**
 * Passes the field's text to [callback], or the fallback text when the field holds [key].
 */
class TextSyncAction(
    val key: String,
    val callback: (String) -> Any?,
    val fieldState: b0_2,
    val fallbackState: b0_2,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val field: Z0_2 = fieldState
                val value = if (field.value == key) {
                    // This cast throws if fallbackState holds null or a non-String.
                    fallbackState.value as String
                } else {
                    field.value as String? ?: ""
                }
                callback(value)
                Unit
            }

            else -> {
                val field: Z0_2 = fieldState
                val value = if (field.value == key) {
                    fallbackState.value as String
                } else {
                    field.value as String? ?: ""
                }
                callback(value)
                Unit
            }
        }
    }
}
