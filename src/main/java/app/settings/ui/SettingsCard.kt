/*
 * Draws one selectable row for a LanguageOption: a radio control followed by the option's display
 * name. The row node is opened, given its layout values and closed around both children. The radio
 * click goes through a LambdaDispatcher that is remembered per onClick. Each of the four radio
 * colors falls back to a default set that is built once and cached on the value consumed from the
 * composer.
 */
package app.settings.ui

import N.F1_2
import N.Q0_2
import N.R0_2
import Q.m_2 as Composer
import c0.p_2.a as Modifier
import j2.c_2 as ComposerCalls
import app.home.LambdaDispatcher

class SettingsCard(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val option: LanguageOption,
    @JvmField val textColor: Long,
    @JvmField val textStyle: P0.t_2,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The row is skipped only when (changed and 0x11) equals 16 and the composer permits
        // skipping; the previous row is then kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                A2.x_2.p(composer, 2131099666),
                A2.x_2.p(composer, 2131099660),
            )
            val measurePolicy = y.T_2.a(
                y.k_2.g(A2.x_2.p(composer, 2131099707)),
                c0.c_2.o,
                composer,
                48,
            )
            val compositeKeyHash = Q.y_2.q(composer)
            val locals = composer.currentCompositionLocalMap
            val materialized = c0.a_2.c(composer, rowModifier)
            val factory = A0.i.b

            // Row node holding the radio button and the option label
            composer.startReusableNode()
            // A new node is created only while inserting, and on recomposition the existing one is
            // reused. The endNode at the end of this branch must stay paired with
            // startReusableNode.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.y_2.z(A0.i.f, composer, measurePolicy)
            Q.y_2.z(A0.i.e, composer, locals)
            val setCompositeKeyHash = A0.i.i
            // The hash is written only when inserting or when the stored slot differs, so an
            // unchanged value is not rewritten.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerCalls.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Q.y_2.z(A0.i.c, composer, materialized)

            composer.startReplaceGroup(1243469889)
            val clickChanged = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            // The dispatcher is rebuilt only when onClick differs, compared with changed rather
            // than changedInstance, or when nothing is stored yet.
            if (clickChanged || clickHandler === Composer.Empty) {
                clickHandler = LambdaDispatcher(onClick, 29)
                composer.updateRememberedValue(clickHandler)
            }
            val onRadioClick = clickHandler as () -> Unit
            composer.endReplaceGroup()

            val radioModifier = androidx.compose.foundation.layout.c_2.j(Modifier, A2.x_2.p(composer, 2131099671))
            val selectedColor = m3.g_2.s(composer, 2131034160)
            val unselectedColor = m3.g_2.s(composer, 2131034250)
            val unspecifiedColor = j0.p_2.h
            val colorScheme = composer.consume(N.E_2.a) as N.C_2
            var defaultColors = colorScheme.R
            // The default set is computed only on first use and stored back into field R, so later
            // compositions with the same consumed value reuse it.
            if (defaultColors == null) {
                defaultColors = Q0_2(
                    N.E_2.c(colorScheme, 26),
                    N.E_2.c(colorScheme, 19),
                    j0.p_2.b(N.E_2.c(colorScheme, 18), 0.38f),
                    j0.p_2.b(N.E_2.c(colorScheme, 18), 0.38f),
                )
                colorScheme.R = defaultColors
            }

            // 16L is the packed value of an unspecified color
            val radioColors = Q0_2(
                if (selectedColor != 16L) selectedColor else defaultColors.a,
                if (unselectedColor == 16L) defaultColors.b else unselectedColor,
                if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.c,
                if (unspecifiedColor == 16L) defaultColors.d else unspecifiedColor,
            )
            // Each slot of radioColors keeps its given color unless that color equals 16L. For
            // example, a selectedColor of 16L takes defaultColors.a. The last two slots share
            // unspecifiedColor, so either both fall back or neither does. enabled is passed
            // through unchanged as the first argument.
            R0_2.a(enabled, onRadioClick, radioModifier, false, radioColors, composer, 0)

            val fontSize = I3.a_2.b0(18)
            val lineHeight = I3.a_2.b0(28)
            val fontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
            // labelStyle combines the caller's textColor and textStyle with the fixed font family,
            // the 18 size value and the 28 line height value.
            val labelStyle = L0.N_2(textColor, fontSize, textStyle, fontFamily, 0L, 0, lineHeight, 16646104)
            F1_2.b(
                option.displayName,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                0,
                0,
                65534,
            )
            composer.endNode()
        }
    }
}
