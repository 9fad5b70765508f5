package app.consent3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A dashed line across the width, written from its caller (app.profile.ProfileCard): dashes of
 * [delimeter], gaps of [delimeterOffset], in [color].
 */
@Composable
fun DelimiterLine(delimeter: Dp, delimeterOffset: Dp, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier.fillMaxWidth().height(1.dp)) {
        drawLine(
            color,
            Offset(0f, center.y),
            Offset(size.width, center.y),
            strokeWidth = size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(delimeter.toPx(), delimeterOffset.toPx())),
        )
    }
}
