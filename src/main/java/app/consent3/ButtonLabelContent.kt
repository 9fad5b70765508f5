/*
 * Renders a label as bold, centred text in a given colour inside a row scope, such as a button's
 * content slot, with size, line height and font taken from app resources.
 */
package app.consent3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource

class ButtonLabelContent(
    private val label: String,
    private val color: Color
) {
    @Composable
    operator fun RowScope.invoke() {
        val fontSize = dimensionResource(2131099666)
        val lineHeight = dimensionResource(2131099678)

        // Dimension resources come back as dp, so only the number is kept and reused as sp: a 16dp
        // dimension gives 16sp text, which then also follows the user's font scale.
        val textStyle = TextStyle(
            fontSize = fontSize.value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(2131230720)),
            textAlign = TextAlign.Center,
            lineHeight = lineHeight.value.sp
        )

        Text(
            text = label,
            color = color,
            style = textStyle
        )
    }
}
