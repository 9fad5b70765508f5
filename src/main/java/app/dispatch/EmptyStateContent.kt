/*
 * Draws one image, built from the alertcircle drawable and described by the icon_not_found string,
 * inside a single container node. The node is opened before the image and closed after it. When
 * the changed flags and the composer allow it, the whole body is skipped instead.
 */
package app.dispatch

import A0.D_2
import Q.m_2
import Q.o0_2
import Q.r_2
import Q.y_2
import I2.f_2 as PlaceholderBuilder
import com.torvetia.dms.R
import c0.p_2
import c0.s_2
import y0.L

/**
 * Centered image with a localized content description.
 */
object EmptyStateContent : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // Skips only when changed masked with 3 equals 2 and C() returns true. For example,
        // changed 6 gives 6 and 3 = 2, so it may skip, while changed 0 or 1 always draws.
        if ((changed and 3) == 2 && (composer as r_2).C()) {
            (composer as r_2).T()
        } else {
            val alignment: c0.j_2 = c0.c_2.e
            val modifier = p_2.a
            val measurePolicy: L = y.p_2.e(alignment, false)
            val compositeKeyHash = y_2.q(composer)
            val composerImpl = composer as r_2
            val localMap: o0_2 = composerImpl.l()
            val materialized: s_2 = c0.a_2.c(composer, modifier)
            val factory: D_2 = A0.i.b
            // Box layout node
            composerImpl.c0()
            // S picks which call starts the node: k(factory) when S is true, and m0() otherwise.
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.m0()
            }
            y_2.z(A0.i.f, composer, measurePolicy)
            y_2.z(A0.i.e, composer, localMap)
            val setCompositeKeyHash: A0.h_2 = A0.i.i
            // The hash is written only when S is true or when the value read back by N() differs
            // from it, so an unchanged hash is not written again.
            if (composerImpl.S || composerImpl.N() != compositeKeyHash) {
                j2.c_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y_2.z(A0.i.c, composer, materialized)
            m8.a_2.a(
                s0.c_2.O(R.drawable.alertcircle, composer, 0),
                PlaceholderBuilder.stringResource(composer, R.string.icon_not_found),
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                0,
                124
            )
            // Pairs with the c0() call above. Leaving it out would put the composer's nesting out
            // of step for whatever is drawn next.
            composerImpl.r(true)
        }
    }
}
