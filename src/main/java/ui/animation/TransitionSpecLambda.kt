/*
 * Picks the animation spec for a transition segment. In mode 0 the spec of D's change serves
 * PreEnter to Visible and E's serves Visible to PostExit. A_2.d covers any other segment, a
 * missing change or a null spec. Any other mode yields A_2.c for every segment.
 */
package ui.animation

import kotlin.jvm.internal.Lambda
import ui.animation.A_2
import ui.animation.E_2
import ui.animation.v_2
import t.i0_2
import t.t0_2

class TransitionSpecLambda(
    val transitionNode: E_2,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val segment = input as t0_2
                val preEnter = v_2.PreEnter
                val visible = v_2.Visible
                var animationSpec: i0_2? = null
                // Segments are tested in this order, so the first match decides.
                if (segment.a(preEnter, visible)) {
                    val change = transitionNode.D.a.b
                    if (change != null) {
                        animationSpec = change.c
                    }
                } else if (segment.a(visible, v_2.PostExit)) {
                    val change = transitionNode.E.a.b
                    if (change != null) {
                        animationSpec = change.c
                    }
                } else {
                    animationSpec = A_2.d
                }
                // This fallback also covers a change whose spec c is null.
                animationSpec ?: A_2.d
            }
            else -> {
                val segment = input as t0_2
                val preEnter = v_2.PreEnter
                val visible = v_2.Visible
                val animationSpec: i0_2
                if (segment.a(preEnter, visible)) {
                    transitionNode.D
                    animationSpec = A_2.c
                } else if (segment.a(visible, v_2.PostExit)) {
                    transitionNode.E.a
                    animationSpec = A_2.c
                } else {
                    animationSpec = A_2.c
                }
                animationSpec
            }
        }
    }
}
