/*
 * Holds four composable bodies chosen by kind: two styled text labels (kinds 0 and 3) and two
 * i0_2.B calls with different dimension resources (kinds 1 and 2). Each body first runs the same
 * skip check on its p3 flags. It then reads its values from resources through the composer p2 on
 * every call. The companion keeps one shared instance per kind, and any kind value other than 0, 1
 * or 2 acts like 3.
 */
package app.platform.ui3

import A2.x_2

import L0.N_2

import N.F1_2

import P0.t_2

import Q.i0_2
import Q.m_2
import Q.r_2

import kotlin.jvm.functions.Function3

class PlatformButtonContent(
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as m_2
                // With p3 = 16 or 18 the masked value is 16, so T() replaces the body when C() is
                // true; p3 = 17 masks to 17 and always draws.
                val paramInt = p3 as Int
                // Skip when nothing changed and the composer allows skipping.
                if ((paramInt and 17) == 16 && (composer as r_2).C()) {
                    composer.T()
                } else {
                    val text = I2.f_2.e0(composer, 2131820748)
                    // Font size and line height both come from dimension resources wrapped by m0
                    // with the same constant. 2131099666 is also kind 3's font size and kind 2's
                    // i0_2.B argument, so changing that resource alters all three.
                    val fontSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099654))
                    val lineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099666))
                    // The font family is rebuilt on each call from the same resource in kinds 0
                    // and 3.
                    val fontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val fontWeight = t_2(600)
                    val color = m3.g_2.s(composer, 2131034161)
                    // Only kind 0 sets a letter spacing and a line height; kind 3 passes 0L in
                    // those places of N_2.
                    val letterSpacing = I3.a_2.Y(-0.01)
                    F1_2.b(
                        text,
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
                        N_2(
                            color,
                            fontSize,
                            fontWeight,
                            fontFamily,
                            letterSpacing,
                            0,
                            lineHeight,
                            16645976
                        ),
                        composer,
                        0, 0, 65534
                    )
                }
                return Unit
            }

            1 -> {
                val composer = p2 as m_2
                val paramInt = p3 as Int
                if ((paramInt and 17) == 16 && (composer as r_2).C()) {
                    composer.T()
                } else {
                    // Kinds 1 and 2 differ only in the dimension resource passed to i0_2.B.
                    i0_2.B(
                        2131099707, composer,
                        c0.p_2.a, composer
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p2 as m_2
                val paramInt = p3 as Int
                if ((paramInt and 17) == 16 && (composer as r_2).C()) {
                    composer.T()
                } else {
                    i0_2.B(
                        2131099666, composer,
                        c0.p_2.a, composer
                    )
                }
                return Unit
            }

            else -> {
                val composer = p2 as m_2
                val paramInt = p3 as Int
                if ((paramInt and 17) == 16 && (composer as r_2).C()) {
                    composer.T()
                } else {
                    val text = I2.f_2.e0(composer, 2131821110)
                    val fontSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099666))
                    val fontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    // Kind 3 uses weight 700 against kind 0's 600, with its own text and color
                    // resources.
                    val fontWeight = t_2(700)
                    val color = m3.g_2.s(composer, 2131034249)
                    F1_2.b(
                        text,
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
                        N_2(
                            color,
                            fontSize,
                            fontWeight,
                            fontFamily,
                            0L, 0, 0L, 16777176
                        ),
                        composer,
                        0, 0, 65534
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The four shared instances cover kinds 0 to 3; building a new instance with any other value
     * just repeats the kind 3 body.
     */
    companion object {
        @JvmField
        val outlinedButton = PlatformButtonContent(0)

        @JvmField
        val primaryItem = PlatformButtonContent(1)

        @JvmField
        val secondaryItem = PlatformButtonContent(2)

        @JvmField
        val textButton = PlatformButtonContent(3)
    }
}
