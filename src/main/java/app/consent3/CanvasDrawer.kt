/*
 * Draws one horizontal line across the full width of the canvas along its top edge, with a fixed
 * colour, stroke width and optional dash effect, for use wherever a DrawScope callback is taken.
 */
package app.consent3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class CanvasDrawer(
    private val color: Color,
    private val strokeWidth: Dp,
    private val pathEffect: PathEffect?
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val drawScope = scope
        val canvasWidth = drawScope.size.width

        // Horizontal line along the top edge
        drawScope.drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = canvasWidth.toFloat(), y = 0f),
            strokeWidth = with(drawScope) { strokeWidth.toPx() },
            pathEffect = pathEffect
        )
    }
}
