/*
 * Applies one edit to two state holders. target is written first, and only then is newValue
 * compared with originalValue by equality. With original abc and new abd, resetTarget is set to
 * the empty string; with new abc it is left untouched.
 */
package app.platform.ui3

import Q.b0_2

/**
 * Stores [newValue] in [target] and clears [resetTarget] when it differs from [originalValue].
 */
class TextFieldResetAction(
    val newValue: String,
    val originalValue: String,
    val target: b0_2,
    val resetTarget: b0_2,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                target.value = newValue
                if (newValue != originalValue) {
                    resetTarget.value = ""
                }
                Unit
            }

            else -> {
                target.value = newValue
                if (newValue != originalValue) {
                    resetTarget.value = ""
                }
                Unit
            }
        }
    }
}
