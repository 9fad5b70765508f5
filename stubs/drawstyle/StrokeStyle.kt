package drawstyle

/**
 * Missing draw-style types of app.text.stroke.StrokeStyleSpan (after Compose's Fill and Stroke):
 * fill, or an outline with width, miter limit, cap code (0 butt, 1 round, 2 square) and join code
 * (0 miter, 1 round, 2 bevel).
 */
sealed class StrokeStyle

object FillStyle : StrokeStyle()

class OutlineStyle(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : StrokeStyle()
