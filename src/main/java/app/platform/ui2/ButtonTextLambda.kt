/*
 * Supplies four composable bodies as one three-argument function, with kind choosing the body.
 * Kinds 0 and 1 pass a fixed id, ModifierCompanion and the composer to BuilderFieldAppender.spacer
 * or divider. The other kinds build a string, two packed dimensions, a font, a FontFamilyValue and
 * a color into a TextStyleSpec for TextComposable.text. p2 is the Composer and p3 the Int flags,
 * while p1 is never read; every body first checks whether it can skip, and every path returns
 * Unit.
 */
package app.platform.ui2

import A2.x_2 as PermissionsHelper
import P0.t_2 as FontFamilyValue
import N.F1_2 as TextComposable
import m3.g_2 as CursorUtil
import Q.i0_2 as BuilderFieldAppender
import Q.m_2 as Composer
import Q.r_2 as ComposerImpl
import I2.f_2 as PlaceholderBuilder
import L0.N_2 as TextStyleSpec
import c0.p_2.a as ModifierCompanion
import I3.a_2 as ColorFunctions

class ButtonTextLambda(
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val context = p2 as Composer
                val scope = p3 as Int
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer says it is skipping: flags 0x10 give 16 and may skip, while flags 0x11
                // give 17 and always run.
                if ((scope and 0x11) == 16 && (context as ComposerImpl).isSkipping()) {
                    context.skipToGroupEnd()
                } else {
                    val state =
                        2131099666
                    val appConfig =
                        ModifierCompanion
                    BuilderFieldAppender.spacer(
                        state, context, appConfig, context
                    )
                }
                Unit
            }
            1 -> {
                val context = p2 as Composer
                val scope = p3 as Int
                // Same skip test as kind 0; only the call made when not skipping differs.
                if ((scope and 0x11) == 16 && (context as ComposerImpl).isSkipping()) {
                    context.skipToGroupEnd()
                } else {
                    val state =
                        2131099707
                    val appConfig =
                        ModifierCompanion
                    BuilderFieldAppender.divider(
                        state, context, appConfig, context
                    )
                }
                Unit
            }
            2 -> {
                val context = p2 as Composer
                val scope = p3 as Int
                if ((scope and 0x11) == 16 && (context as ComposerImpl).isSkipping()) {
                    context.skipToGroupEnd()
                } else {
                    // Kinds 2 and 3 differ only in the string id read here and the color id given
                    // to CursorUtil.color; all other text arguments match.
                    val string =
                        PlaceholderBuilder.string(
                            context, 2131821011
                        )
                    // menuBackground and label are both built with ColorFunctions.pack from a
                    // dimension read through the composer, and they take different positions in
                    // TextStyleSpec.
                    val menuBackground =
                        ColorFunctions.pack(
                            4294967296L,
                            PermissionsHelper.dimension(
                                context, 2131099660
                            )
                        )
                    val label =
                        ColorFunctions.pack(
                            4294967296L,
                            PermissionsHelper.dimension(
                                context, 2131099671
                            )
                        )
                    val fontFamily: P0.l_2 =
                        com.sun.jna.n_2.e(
                            CursorUtil.font(
                                2131230720, null,
                                14
                            )
                        )
                    val fontSize =
                        FontFamilyValue(
                            700
                        )
                    // textAlign holds the result of CursorUtil.color and is the first
                    // TextStyleSpec argument.
                    val textAlign =
                        CursorUtil.color(context, 2131034160)
                    // Only the string and the TextStyleSpec carry values; the other leading
                    // arguments are nulls, zeros and false, and the composer follows the style.
                    TextComposable.text(
                        string, null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec(
                            textAlign, menuBackground, fontSize,
                            fontFamily, 0L, 3, label, 16613336
                        ), context, 0, 0, 65534
                    )
                }
                Unit
            }
            else -> {
                val context = p2 as Composer
                val scope = p3 as Int
                // Any kind other than 0, 1 and 2 lands here, not just 3.
                if ((scope and 0x11) == 16 && (context as ComposerImpl).isSkipping()) {
                    context.skipToGroupEnd()
                } else {
                    val string =
                        PlaceholderBuilder.string(
                            context, 2131820748
                        )
                    val menuBackground =
                        ColorFunctions.pack(
                            4294967296L,
                            PermissionsHelper.dimension(
                                context, 2131099660
                            )
                        )
                    val label =
                        ColorFunctions.pack(
                            4294967296L,
                            PermissionsHelper.dimension(
                                context, 2131099671
                            )
                        )
                    val fontFamily: P0.l_2 =
                        com.sun.jna.n_2.e(
                            CursorUtil.font(
                                2131230720, null,
                                14
                            )
                        )
                    val fontSize =
                        FontFamilyValue(
                            700
                        )
                    val textAlign =
                        CursorUtil.color(context, 2131034933)
                    TextComposable.text(
                        string, null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec(
                            textAlign, menuBackground, fontSize,
                            fontFamily, 0L, 3, label, 16613336
                        ), context, 0, 0, 65534
                    )
                }
                Unit
            }
        }
    }

    companion object {
        /**
         * One shared instance per kind from 0 to 3, so callers need not allocate a new one for
         * each use; the kind is fixed at construction.
         */
        val first = ButtonTextLambda(0)
        val second = ButtonTextLambda(1)
        val third = ButtonTextLambda(2)
        val fourth = ButtonTextLambda(3)
    }
}
