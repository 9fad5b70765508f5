package app.ui.platform

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Content lambdas for the outlined and the filled platform buttons.
 */
object ButtonContent {
    // Icon, gap and a single-line label.
    val outlinedButton: @Composable RowScope.() -> Unit = {
        Image(
            modifier = Modifier
                .padding(dimensionResource(2131099648))
                .width(dimensionResource(2131099671))
                .height(dimensionResource(2131099671)),
            painter = painterResource(2131165313),
            contentDescription = stringResource(2131820695),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.width(dimensionResource(2131099699)))
        Text(
            text = stringResource(2131820695),
            maxLines = 1,
            style = TextStyle(
                fontSize = dimensionResource(2131099654).value.sp,
                lineHeight = dimensionResource(2131099666).value.sp,
                fontFamily = FontFamily(Font(2131230720)),
                fontWeight = FontWeight(600),
                color = colorResource(2131034160),
                letterSpacing = (-0.015).sp,
            ),
        )
    }

    // Label only.
    val filledButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131821083),
            style = TextStyle(
                fontSize = dimensionResource(2131099654).value.sp,
                lineHeight = dimensionResource(2131099666).value.sp,
                fontFamily = FontFamily(Font(2131230720)),
                fontWeight = FontWeight(600),
                color = colorResource(2131034955),
            ),
        )
    }
}
