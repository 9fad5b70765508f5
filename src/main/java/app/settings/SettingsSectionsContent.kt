/*
 * Draws a section of settings rows from a list of SettingItem in one of three ways chosen by
 * variant. Variant 0 lays each item out with ProfileMenuRow, with a divider between neighbours.
 * Variant 1 and every other value show a SectionHeader whose text comes from a string resource,
 * followed by MenuList. All three branches run the same setup sequence on the Q.r_2 argument
 * before drawing and end with r(true), and arg1 is never read.
 */
package app.settings

import components.MenuList
import components.ProfileMenuRow
import components.SectionHeader
import kotlin.jvm.functions.Function3

class SettingsSectionsContent(
    val sections: List<SettingItem>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (variant) {
            // Card body: rows separated by dividers
            0 -> {
                val it = arg2 as Q.m_2
                val r3 = (arg3 as Number).toInt()
                // Example: r3 16 gives 16 and 0x11 = 16, so C() is asked and a true answer runs
                // only T(); r3 0 or 17 skips C() and draws the card.
                if ((r3 and 0x11) == 16 && (arg2 as Q.r_2).C()) {
                    arg2.T()
                } else {
                    val modifierCompanion = c0.p_2.a
                    val rl = y.s_2.a(y.k_2.c, c0.c_2.y, it, 0)
                    // curVal from Q.y_2.q is compared with N() further down to decide whether
                    // j2.c_2.l runs.
                    val curVal = Q.y_2.q(it)
                    val compImpl = it as Q.r_2
                    val curVal2 = compImpl.l()
                    val curVal3 = c0.a_2.c(it, modifierCompanion)
                    val field = A0.i.b
                    // c0() is followed by k(field) when S is true and by m0() otherwise.
                    compImpl.c0()
                    if (compImpl.S) {
                        compImpl.k(field)
                    } else {
                        compImpl.m0()
                    }
                    val update = A0.i.f
                    Q.y_2.z(update, it, rl)
                    val update2 = A0.i.e
                    Q.y_2.z(update2, it, curVal2)
                    val field2 = A0.i.i
                    // j2.c_2.l is skipped only when S is false and N() already equals curVal.
                    if (compImpl.S || !(compImpl.N() == curVal)) {
                        j2.c_2.l(curVal, compImpl, curVal, field2)
                    }
                    val update3 = A0.i.c
                    Q.y_2.z(update3, it, curVal3)

                    compImpl.Y(-1967108688)
                    // Items are drawn in list order, and an empty list draws no rows and no
                    // dividers.
                    sections.forEachIndexed { index, section ->
                        ProfileMenuRow(section, it, 0)
                        // This Y(-1967105575) and its r(false) run for every item, the last one
                        // included, even when no divider is drawn.
                        compImpl.Y(-1967105575)
                        // Example: three items give dividers after index 0 and 1 only, two in
                        // total, while a single item gets none.
                        if (index < sections.size - 1) {
                            val dividerMod = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 16f, 0f, 2)
                            N.T0_2.c(dividerMod, 0.5f, 0L, it, 54, 4)
                        }
                        compImpl.r(false)
                    }
                    // r(false) closes Y(-1967108688) from before the loop, and r(true) then ends
                    // the branch.
                    compImpl.r(false)
                    compImpl.r(true)
                }
            }
            1 -> {
                val it = arg2 as Q.m_2
                val r3 = (arg3 as Number).toInt()
                // This setup sequence repeats the one in variant 0 line for line, so a change to
                // it has to be made in each of the three branches.
                val rowComp = it as Q.r_2
                if ((r3 and 0x11) == 16 && rowComp.C()) {
                    rowComp.T()
                } else {
                    val modifierCompanion = c0.p_2.a
                    val rl = y.s_2.a(y.k_2.c, c0.c_2.y, it, 0)
                    val curVal = Q.y_2.q(it)
                    val compImpl = it as Q.r_2
                    val curVal2 = compImpl.l()
                    val curVal3 = c0.a_2.c(it, modifierCompanion)
                    val field = A0.i.b
                    compImpl.c0()
                    if (compImpl.S) {
                        compImpl.k(field)
                    } else {
                        compImpl.m0()
                    }
                    val update = A0.i.f
                    Q.y_2.z(update, it, rl)
                    val update2 = A0.i.e
                    Q.y_2.z(update2, it, curVal2)
                    val field2 = A0.i.i
                    if (compImpl.S || !(compImpl.N() == curVal)) {
                        j2.c_2.l(curVal, compImpl, curVal, field2)
                    }
                    val update3 = A0.i.c
                    Q.y_2.z(update3, it, curVal3)

                    // The header text comes from I2.f_2.e0 with a fixed resource id, and that id
                    // is the only thing that differs from the last branch.
                    SectionHeader(I2.f_2.e0(it, 2131820806), it, 0)
                    // MenuList receives the whole list at once, so here the rows and any
                    // separation between them come from MenuList rather than from the per-item
                    // loop used in variant 0.
                    MenuList(sections, false, null, 0, 0, it, 0, 30)
                    compImpl.r(true)
                }
            }
            else -> {
                val it = arg2 as Q.m_2
                val r3 = (arg3 as Number).toInt()
                val rowComp = it as Q.r_2
                if ((r3 and 0x11) == 16 && rowComp.C()) {
                    rowComp.T()
                } else {
                    val modifierCompanion = c0.p_2.a
                    val rl = y.s_2.a(y.k_2.c, c0.c_2.y, it, 0)
                    val curVal = Q.y_2.q(it)
                    val compImpl = it as Q.r_2
                    val curVal2 = compImpl.l()
                    val curVal3 = c0.a_2.c(it, modifierCompanion)
                    val field = A0.i.b
                    compImpl.c0()
                    if (compImpl.S) {
                        compImpl.k(field)
                    } else {
                        compImpl.m0()
                    }
                    val update = A0.i.f
                    Q.y_2.z(update, it, rl)
                    val update2 = A0.i.e
                    Q.y_2.z(update2, it, curVal2)
                    val field2 = A0.i.i
                    if (compImpl.S || !(compImpl.N() == curVal)) {
                        j2.c_2.l(curVal, compImpl, curVal, field2)
                    }
                    val update3 = A0.i.c
                    Q.y_2.z(update3, it, curVal3)

                    // Same as variant 1 except for the resource id passed to I2.f_2.e0.
                    SectionHeader(I2.f_2.e0(it, 2131820608), it, 0)
                    MenuList(sections, false, null, 0, 0, it, 0, 30)
                    compImpl.r(true)
                }
            }
        }
    }
}
