/*
 * Emits one layout node on the composer by hand and calls m8.a_2.a inside it with two resource
 * values, unless the skip check lets it bail out. It has no fields, so the single companion
 * instance is shared by all callers.
 */
package app.platform.ui3

import Q.m_2
import Q.r_2
import Q.y_2

import kotlin.jvm.functions.Function2

class IconMessageContent : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m_2
        // With p2 = 6, 6 and 3 is 2, so only T() runs when C() is true; p2 = 7 gives 3 and always
        // builds.
        if (((p2 as Int) and 3) == 2 && (composer as r_2).C()) {
            composer.T()
        } else {
            val alignment = c0.c_2.e
            val modifier = c0.p_2.a
            val measurePolicy = y.p_2.e(alignment, false)
            val compositeKeyHash = y_2.q(composer)
            val composerImpl = composer as r_2
            val localMap = composerImpl.l()
            val materializedModifier = c0.a_2.c(composer, modifier)
            val nodeFactory = A0.i.b

            // Emits a layout node by hand and places the image inside it.
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.m0()
            }

            y_2.z(A0.i.f, composer, measurePolicy)
            y_2.z(A0.i.e, composer, localMap)

            val setCompositeKeyHash = A0.i.i
            if (composerImpl.S || composerImpl.N() != compositeKeyHash) {
                j2.c_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }

            y_2.z(A0.i.c, composer, materializedModifier)

            m8.a_2.a(
                s0.c_2.O(2131165396, composer, 0),
                I2.f_2.e0(composer, 2131820664),
                null, null, null, 0.0F, null,
                composer, 0, 124
            )

            // Pairs with c0() above; both calls sit on the one non-skipping path.
            composerImpl.r(true)
        }
        return Unit
    }

    companion object {
        @JvmField
        val instance = IconMessageContent()
    }
}
