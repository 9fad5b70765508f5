/*
 * Draws a message card inside an AnimatedVisibilityScope: a rounded box with a shadow, a border
 * and a fill, holding a row with an optional tinted icon, the text and an optional retry button.
 * The constructor values fix the colors, the text, and whether the icon and the button appear. The
 * composable reads only those values, so the same instance draws the same card on every
 * recomposition.
 */
package app.consent3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The content of an animated message: a rounded, shadowed and bordered box holding an optional icon, the [text]
 * and an optional button.
 */
class AnimatedMessageContent(
    val borderColor: Color,
    val backgroundColor : Color,
    val iconResId: Int?,
    val textColor: Color,
    val text : String,
    val showButton : Boolean,
    val onButtonClick: () -> Unit,
    val iconColor: Color
) {
    /**
     * Because of the receiver, this can only be called where an AnimatedVisibilityScope is in
     * scope, such as inside the content of AnimatedVisibility.
     */
    @Composable
    fun AnimatedVisibilityScope.animatedContent() {
        // Shadow, border and background all use this one shape, so their 12dp corners line up.
        val shapeMessage = RoundedCornerShape(12.dp)

        // Modifier order matters here: the 8/12dp padding stays outside the shadow and border, and
        // the 16/12dp padding insets the content within the filled area.
        Box(
            modifier = Modifier
                .padding(horizontal =  8.dp, vertical = 12.dp)
                .shadow(
                    elevation = 12.dp,
                    shape = shapeMessage,
                    ambientColor = Color(0x1F000000),
                    spotColor = Color(0x1F000000)
                )
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = shapeMessage
                )
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = shapeMessage
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When iconResId is null, the icon is left out and spacedBy adds no gap for it, so
                // the text starts the row.
                if (iconResId != null) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        tint = iconColor,
                    )
                }
                // With weight(1f), the text takes whatever width remains after the fixed 24dp icon
                // and button.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500)
                    )
                )
                if (showButton) {
                    // Clicking runs onButtonClick. The label reuses textColor, so it matches the
                    // message text.
                    Button(
                        modifier = Modifier.size(24.dp),
                        onClick = { onButtonClick() }
                    ) {
                        RetryButton(textColor)
                    }
                }
            }
        }
    }
}
