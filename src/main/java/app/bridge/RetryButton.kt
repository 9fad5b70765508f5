/*
 * Draws a retry label from a string resource, a fixed gap and then an icon. The RowScope receiver
 * means it can only be called inside a Row-scoped content lambda, such as a button's.
 */
package app.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Content of a TextButton: label followed by an icon.
@Composable
fun RowScope.RetryButton() {
    val retryText = stringResource(2131820915)

    // The text colour is fixed in code as a packed ARGB value, unlike the cards, which take their
    // colours as parameters.
    Text(
        text = retryText,
        style = TextStyle(
            fontSize = dimensionResource(2131099660).value.sp,
            lineHeight = dimensionResource(2131099671).value.sp,
            fontFamily = FontFamily(Font(2131230720)),
            fontWeight = FontWeight(600),
            color = Color(4279308824L)
        )
    )

    Spacer(modifier = Modifier.width(dimensionResource(2131099670)))

    // ContentScale.Fit keeps the icon's aspect ratio within its bounds.
    Image(
        painter = painterResource(2131165448),
        contentDescription = stringResource(2131820740),
        contentScale = ContentScale.Fit
    )
}
