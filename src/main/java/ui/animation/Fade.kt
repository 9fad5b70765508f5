/*
 * Wraps an animation spec with a constant alpha, so equality, hashing and text all depend on
 * animationSpec alone.
 */
package ui.animation

import t.C_2

// The alpha of this fade is fixed at 0.0
class Fade(
    val animationSpec: C_2
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Fade) {
                // The alpha comparison is always equal, so two distinct instances match only when
                // their specs are equal.
                if (0.0f.compareTo(0.0f) == 0 && animationSpec == other.animationSpec) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val alphaHash = 0.0f.hashCode() * 31
        return animationSpec.hashCode() + alphaHash
    }

    override fun toString(): String {
        return "Fade(alpha=0.0, animationSpec=" + animationSpec + ")"
    }
}
