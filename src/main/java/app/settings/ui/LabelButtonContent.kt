/*
 * Builds composable bodies for settings list items and buttons. Each function takes a label and
 * returns a lambda instead of drawing right away, so callers can pass the result as item or button
 * content. The label is captured when the function is called.
 */
package app.settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.LabelButton

/** List item showing [label] in a label button. */
fun LabelButtonContent(label: String): @Composable LazyItemScope.() -> Unit {

    return {
        LabelButton(null, null, label)
    }
}

/** Outlined button body: icon, gap and [label]. */
fun OutlinedButtonContent(label: String): @Composable RowScope.() -> Unit {

    return {
        // The image is drawn 20dp square with 1dp padding inside it, from a fixed drawable
        // resource id.
        Image(
            painter = painterResource(2131165430),
            contentDescription = "image description",
            modifier = Modifier.padding(1.dp).width(20.dp).height(20.dp),
            contentScale = y0.i.d,
        )
        Spacer(Modifier.width(6.dp))
        // The text height is fixed at 20dp, the same as its 20sp line height, so a single-line
        // label lines up with the 20dp image.
        Text(
            text = label,
            modifier = androidx.compose.foundation.layout.c_2.q().height(20.dp),
            style = TextStyle(
                color = Color(0xFF111218),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(2131230720)),
                lineHeight = 20.sp,
            ),
        )
    }
}

/** Filled button body: centered bold [label]. */
fun FilledButtonContent(label: String): @Composable RowScope.() -> Unit {

    return {
        // Font size and line height come from dimension resources, and their Dp value is reused as
        // sp one to one, so a 16dp dimension gives 16sp text.
        Text(
            text = label,
            style = TextStyle(
                fontSize = dimensionResource(2131099666).value.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(2131230720)),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(2131099678).value.sp,
            ),
        )
    }
}
