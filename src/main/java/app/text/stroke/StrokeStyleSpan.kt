/*
 * Lets a span restyle text paint as filled or outlined. For a FillStyle it sets FILL. For an
 * OutlineStyle it sets STROKE, copies width and miter, maps the join and cap codes to Paint enums
 * and clears any path effect.
 */
package app.text.stroke

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawstyle.FillStyle
import drawstyle.OutlineStyle
import drawstyle.StrokeStyle

/** Applies [StrokeStyle] to Paint. */
class StrokeStyleSpan(
    val strokeStyle: StrokeStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to change.
        tp ?: return
        when (strokeStyle) {
            FillStyle -> tp.style = Paint.Style.FILL
            is OutlineStyle -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = strokeStyle.width
                tp.strokeMiter = strokeStyle.miter

                // Codes outside 0 to 2 fall back to MITER and BUTT, e.g. join 5 gives MITER.
                tp.strokeJoin = when (strokeStyle.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                tp.strokeCap = when (strokeStyle.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // dash を完全無効化（save/restore もしない）
                tp.setPathEffect(null)
            }
        }
    }
}
