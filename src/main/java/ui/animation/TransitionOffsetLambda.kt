package ui.animation

import B7.K
import Q.Z0_2
import X0.j_2
import X0.l_2
import X0.m_2
import g9.b_2
import kotlin.jvm.internal.Lambda
import l0.d_2
import ui.animation.E_2
import ui.animation.v_2

class TransitionOffsetLambda : Lambda<Any?>, (Any?) -> Any? {
    val mode: Int
    val packedValue: Long
    val target: Any

    /**
     * This is the only way to get mode 2, and the draw branch needs target to be the Z0_2 that
     * this constructor supplies.
     */
    constructor(packedValue: Long, alphaState: Z0_2) : super(1) {
        mode = 2
        this.packedValue = packedValue
        target = alphaState
    }

    /**
     * Only modes 0 and 1 read target as E_2. Any other mode goes to the draw branch, which casts
     * target to Z0_2.
     */
    constructor(transitionNode: E_2, packedValue: Long, mode: Int) : super(1) {
        this.mode = mode
        target = transitionNode
        this.packedValue = packedValue
    }

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val state = input as v_2
                val transitionNode = target as E_2
                var size = packedValue
                // An ordinal outside 0 to 2 throws K(0).
                when (state.ordinal) {
                    0 -> {
                        val change = transitionNode.D.a.b
                        if (change != null) {
                            val transform = change.b
                            if (transform != null) {
                                size = (transform.invoke(l_2(size)) as l_2).a
                            }
                        }
                    }
                    1 -> {
                    }
                    2 -> {
                        val change = transitionNode.E.a.b
                        if (change != null) {
                            val transform = change.b
                            if (transform != null) {
                                size = (transform.invoke(l_2(size)) as l_2).a
                            }
                        }
                    }
                    else -> throw K(0)
                }
                l_2(size)
            }
            1 -> {
                val state = input as v_2
                val transitionNode = target as E_2
                val offset: Long
                if (transitionNode.I != null && transitionNode.E0() != null && transitionNode.I != transitionNode.E0()) {
                    val ordinal = state.ordinal
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw K(0)
                        }
                        val change = transitionNode.E.a.b
                        if (change != null) {
                            val size = packedValue
                            // Unlike mode 0, this branch does not skip a null transform, so the !!
                            // throws.
                            val targetSize = (change.b!!.invoke(l_2(size)) as l_2).a
                            val current = transitionNode.E0()!!
                            val currentOffset = current.a(size, targetSize, m_2.Ltr)
                            val initial = transitionNode.I!!
                            // Both alignment results use the same size pair and the Ltr direction,
                            // and j_2.b combines them.
                            offset = j_2.b(currentOffset, initial.a(size, targetSize, m_2.Ltr))
                        } else {
                            offset = 0L
                        }
                    } else {
                        offset = 0L
                    }
                } else {
                    offset = 0L
                }
                j_2(offset)
            }
            else -> {
                val drawScope = input as d_2
                val alpha = b_2.N(((target as Z0_2).value as Number).toFloat(), 0.0f, 1.0f)
                d_2.J(drawScope, packedValue, 0L, alpha, null, 118)
                Unit
            }
        }
    }
}
