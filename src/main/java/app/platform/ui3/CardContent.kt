/*
 * Renders one card body inside a Column in one of two layouts chosen by kind: a padded full-width
 * text line, or a row with an icon, two stacked labels and an outlined button. Both public
 * constructors fill the same three fields. So payload holds either the text or the click handler.
 * The Boolean slot means theme for the text layouts but enabled state for the button layout.
 * invoke must run inside a composition, because every dimension, colour, string and painter is
 * read from resources there.
 */
package app.platform.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torvetia.dms.R

// Card body: kinds 0 and 1 show the payload text, any other kind shows an
// info row with a button whose click handler is the payload.
class CardContent private constructor(
    private val kind: Int,
    private val payload: Any,
    private val darkTheme: Boolean
) {
    /**
     * The cast to Any makes the delegation resolve to the private constructor; without it the call
     * would pick this same String overload and delegate to itself, which Kotlin rejects.
     */
    constructor(kind: Int, payload: String, darkTheme: Boolean) : this(kind, payload as Any, darkTheme)

    /**
     * Fixes kind to 2 so the handler reaches the button layout, and stores enabled in darkTheme,
     * where that layout reads it for the button's enabled flag and its border colour.
     */
    constructor(onClick: () -> Unit, enabled: Boolean) : this(2, onClick, enabled)

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // The text colour switches resource on darkTheme, while font size and line height
                // turn dimension resources into sp by their raw value.
                Text(
                    text = payload as String,
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = dimensionResource(R.dimen.md_spacing),
                        vertical = dimensionResource(R.dimen.sm_spacing)
                    ),
                    style = TextStyle(
                        color = if (darkTheme) colorResource(2131034252) else colorResource(2131034251),
                        fontSize = dimensionResource(2131099660).value.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(2131230720)),
                        lineHeight = dimensionResource(2131099671).value.sp
                    )
                )
            }
            // Kind 1 produces exactly the same text layout as kind 0.
            1 -> {
                Text(
                    text = payload as String,
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = dimensionResource(R.dimen.md_spacing),
                        vertical = dimensionResource(R.dimen.sm_spacing)
                    ),
                    style = TextStyle(
                        color = if (darkTheme) colorResource(2131034252) else colorResource(2131034251),
                        fontSize = dimensionResource(2131099660).value.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(2131230720)),
                        lineHeight = dimensionResource(2131099671).value.sp
                    )
                )
            }
            else -> {
                // This branch needs payload to be the click handler that the second constructor
                // stores; the annotation silences the warning that the function type cannot be
                // fully checked at runtime.
                @Suppress("UNCHECKED_CAST")
                val onClick = payload as () -> Unit
                // SpaceBetween pushes the icon-and-text block to the start edge and the button to
                // the end edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = dimensionResource(R.dimen.md_action_icon_size_accessibility),
                        vertical = dimensionResource(R.dimen.sm_spacing)
                    ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill = false lets this block shrink to leave room for the button
                    // without stretching when the text is short.
                    Row(
                        modifier = Modifier.weight(1f, fill = false),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_icon_goback),
                            contentDescription = stringResource(2131821055)
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(2131099689)))
                        // The two labels stack vertically with a small spacer between them,
                        // sharing size and line height but differing in weight and colour.
                        Column {
                            Text(
                                text = stringResource(2131820607),
                                style = TextStyle(
                                    color = colorResource(2131034150),
                                    fontSize = dimensionResource(2131099654).value.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(2131230720)),
                                    lineHeight = dimensionResource(R.dimen.md_spacing).value.sp
                                )
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(2131099689)))
                            Text(
                                text = stringResource(2131820779),
                                style = TextStyle(
                                    color = colorResource(2131034248),
                                    fontSize = dimensionResource(2131099654).value.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = FontFamily(Font(2131230720)),
                                    lineHeight = dimensionResource(R.dimen.md_spacing).value.sp
                                )
                            )
                        }
                    }
                    // Keeps a gap between the text and the button even when the weighted block is
                    // squeezed to its limit.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.md_action_icon_size_accessibility)))
                    // Border fades out together with the content while the button is disabled
                    val border = if (darkTheme) {
                        BorderStroke(dimensionResource(2131099649), colorResource(2131034161))
                    } else {
                        BorderStroke(dimensionResource(2131099649), colorResource(2131034161).copy(alpha = 0.2f))
                    }
                    // enabled takes the darkTheme field, so a card built with enabled = false
                    // ignores clicks and draws its label in the 0.2-alpha colour; wrapContentWidth
                    // lets the width follow the content while the height stays fixed.
                    OutlinedButton(
                        onClick = { onClick() },
                        modifier = Modifier.wrapContentWidth().height(dimensionResource(2131099684)),
                        enabled = darkTheme,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.md_action_icon_size_accessibility)),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = colorResource(2131034161),
                            disabledContentColor = colorResource(2131034161).copy(alpha = 0.2f)
                        ),
                        border = border,
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(R.dimen.md_action_icon_size_accessibility),
                            vertical = dimensionResource(2131099699)
                        ),
                        content = cardButtonContent
                    )
                }
            }
        }
    }
}
