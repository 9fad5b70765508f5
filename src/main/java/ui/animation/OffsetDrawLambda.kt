/*
 * Acts as a one-argument lambda whose mode picks the work. Mode 0 sums two packed int offsets and
 * hands the result to placeable.m0. Any other mode turns two packed float pairs into four edges
 * for a canvas call. target and payload are cast to different types in each mode, so the
 * constructor arguments have to match the mode.
 */
package ui.animation

import A0.N_2
import E.l_2
import X0.j_2
import j0.L
import kotlin.jvm.internal.Lambda
import l0.e_2
import y0.W_2
import y0.X_2

class OffsetDrawLambda(
    val target: Any,
    val position: Long,
    val extent: Long,
    val payload: Any,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = input as W_2
                val layerBlock = payload as l_2
                val placeable = target as X_2
                W_2.a(scope, placeable)
                // Adds the two packed integer offsets component-wise
                val x = (position shr 32).toInt() + (extent shr 32).toInt()
                val y = (position and 0xffffffffL).toInt() + (extent and 0xffffffffL).toInt()
                // Example: position (3, 4) plus extent (10, -2) gives (13, 2), and masking y keeps
                // a negative value from overwriting the high x bits.
                val sum = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
                placeable.m0(j_2.c(sum, placeable.e), 0.0f, layerBlock)
                Unit
            }
            else -> {
                val drawScope = input as N_2
                drawScope.a()
                val style = payload as e_2
                val brush = target as L
                val topLeft = position
                val size = extent
                // Alpha stays at its default of 1.0
                val alpha = 1.0f
                val canvasScope = drawScope.a
                val canvas = canvasScope.a.c
                val leftBits = (topLeft shr 32).toInt()
                val left = Float.fromBits(leftBits)
                val topBits = (topLeft and 0xffffffffL).toInt()
                val top = Float.fromBits(topBits)
                // Here each long holds float bits, with x or width in the high half and y or
                // height in the low half, so left 10 with width 50 gives right 60.
                val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(leftBits)
                val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(topBits)
                canvas.n(left, top, right, bottom, canvasScope.c(brush, style, alpha, null, 3, 1))
                Unit
            }
        }
    }
}
