/*
 * Holds the label content for the two buttons of PlatformCardBody. Both lambdas take a RowScope
 * receiver because a Material3 Button lays out its content in a Row.
 */
package app.ui.rewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Content lambdas for the primary and secondary buttons of the platform card.
 */
object ActionButtonContent {
    /**
     * The style sets no color, so Text falls back to LocalContentColor, which Button supplies from
     * the contentColor in its ButtonColors. The label color is therefore chosen by the button that
     * hosts this content.
     */
    val primary: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131821167),
            style = TextStyle(
                fontSize = dimensionResource(2131099666).value.sp,
                lineHeight = dimensionResource(2131099678).value.sp,
                fontFamily = FontFamily(Font(2131230720)),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            ),
        )
    }

    /**
     * This uses the same bold, centred style as primary and differs only in the string resource,
     * so a style change has to be made in both.
     */
    val secondary: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131821112),
            style = TextStyle(
                fontSize = dimensionResource(2131099666).value.sp,
                lineHeight = dimensionResource(2131099678).value.sp,
                fontFamily = FontFamily(Font(2131230720)),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            ),
        )
    }
}
