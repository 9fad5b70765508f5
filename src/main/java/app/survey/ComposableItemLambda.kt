/*
 * Content lambdas for list items: each call reads the composer from p2 and change flags from p3,
 * then either skips or makes one call with the same resource id and Modifier. The companion holds
 * four shared instances, one per kind.
 */
package app.survey

import Q.i0_2
import Q.m_2 as Composer
import androidx.compose.ui.Modifier

/**
 * Lazy list item content; [kind] selects which item is rendered.
 */
class ComposableItemLambda(val kind: Int) : (Any?, Any?, Any?) -> Unit {

    /**
     * Kinds 0, 1 and any kind other than 2 run identical code; only kind 2 calls B instead of t,
     * so three of the named instances produce the same output.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipping needs p3 masked with 0x11 to equal 16 and the composer to allow it; a
                // caller passing 0 always composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i0_2.t(2131099648, composer, Modifier, composer)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i0_2.t(2131099648, composer, Modifier, composer)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i0_2.B(2131099648, composer, Modifier, composer)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i0_2.t(2131099648, composer, Modifier, composer)
                }
            }
        }
    }

    companion object {
        @JvmField
        val HEADER_ITEM = ComposableItemLambda(0)

        @JvmField
        val GUIDE_ITEM = ComposableItemLambda(1)

        @JvmField
        val VALUE_PROP_ITEM = ComposableItemLambda(2)

        @JvmField
        val SPACER_ITEM = ComposableItemLambda(3)
    }
}
