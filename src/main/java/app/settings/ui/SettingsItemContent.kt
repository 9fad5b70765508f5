/*
 * Provides three fixed pieces of settings content as function objects selected by kind and shared
 * through companion fields. Kinds 0 and 1 make the same call and differ only in the number passed
 * first. Every other kind draws a text label with weight 600, a fixed font family, and sizes
 * derived from composer lookups.
 */
package app.settings.ui

import L0.N_2
import N.F1_2
import Q.m_2 as Composer
import androidx.compose.ui.Modifier

class SettingsItemContent(
    @JvmField val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // All three branches skip on the same test: (changed and 0x11) equals 16 while the
                // composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Q.i0_2.t(2131099654, composer, Modifier, composer)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Q.i0_2.t(2131099666, composer, Modifier, composer)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = I2.f_2.e0(composer, 2131821138)
                    // fontSize and lineHeight pass the same first constant to m0 and differ only
                    // in the lookup given as the second argument.
                    val fontSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099660))
                    val lineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099671))
                    val fontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val fontWeight = P0.t_2(600)
                    F1_2.b(
                        label,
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
                        N_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105),
                        composer,
                        0,
                        0,
                        65534,
                    )
                }
            }
        }
    }

    /**
     * One instance per kind is created when the class loads, so callers that use these fields hand
     * the same object to every composition.
     */
    companion object {
        @JvmField
        val firstItemContent: (Any, Composer, Int) -> Unit = SettingsItemContent(0)

        @JvmField
        val secondItemContent: (Any, Composer, Int) -> Unit = SettingsItemContent(1)

        @JvmField
        val outlinedButtonContent: (Any, Composer, Int) -> Unit = SettingsItemContent(2)
    }
}
