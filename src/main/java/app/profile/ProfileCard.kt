/*
 * Renders a vertical card from top to bottom: an outlined icon tile, a title of up to two lines, a
 * subtitle, a flexible gap, a delimiter line, a detail text, a zero-padded number, and a
 * full-width tappable row with a play icon beside a label. Every value arrives as a parameter, and
 * every size, color and font comes from Android resources, so the card holds no state of its own.
 * The only way back to the caller is onClick, which fires when the bottom row is tapped.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ralrizo.settings.R
import app.consent3.DelimiterLine

/**
 * Stateless composable that recomposes whenever a parameter changes. iconRes must be a drawable
 * resource id that painterResource accepts. number is shown through a two-digit format, not as raw
 * text.
 */
@Composable
fun ProfileCard(
    title: String,
    subtitle: String,
    detail: String,
    number: Int,
    onClick: () -> Unit,
    iconRes: Int,
    label: String
) {
    // Children are centered horizontally and stacked in the order written. Padding comes before
    // fillMaxWidth, so the card keeps the parent's full width and its content is inset by that
    // padding rather than widened by it.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.font_size_mdl))
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon box
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.width_xl))
                .border(
                    dimensionResource(R.dimen.border),
                    colorResource(R.color.black),
                    RoundedCornerShape(dimensionResource(R.dimen.radius_mdl))
                )
                .height(dimensionResource(R.dimen.height_xl))
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(dimensionResource(R.dimen.radius_xxl))
                )
                .padding(dimensionResource(R.dimen.radius_xxl)),
            contentAlignment = Alignment.Center
        ) {
            // The caller's drawable fills a fixed icon_size square. The tile's last padding
            // modifier insets it from the tile's rounded border and background.
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size))
            )
        }
        // Fixed gap between the icon tile and the title below it.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.font_size_m)))
        // Text Content
        Text(
            text = title,
            maxLines = 2,
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.font_size_mdl).value.sp,
                lineHeight = dimensionResource(R.dimen.font_size_xl).value.sp,
                fontFamily = FontFamily(Font(R.font.cairo_semibold)),
                fontWeight = FontWeight(700),
                color = colorResource(R.color.font_label),
                textAlign = TextAlign.Center
            )
        )
        // Smaller fixed gap that keeps title and subtitle visually grouped.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_mdl)))
        Text(
            text = subtitle,
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.font_size_sm).value.sp,
                lineHeight = dimensionResource(R.dimen.font_size_m).value.sp,
                fontFamily = FontFamily(Font(R.font.cairo_semibold)),
                fontWeight = FontWeight(500),
                color = colorResource(R.color.font_primary),
                textAlign = TextAlign.Center
            )
        )
        // weight(1f) comes from ColumnScope. When the parent gives the column a bounded height,
        // this spacer takes all the leftover height. That pushes the delimiter, detail, number and
        // action row toward the bottom edge, while the icon and titles stay at the top.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // Separator between the upper title block and the lower detail block. Vertical padding of
        // one border width keeps it off the text above and below.
        DelimiterLine(
            delimeter = dimensionResource(R.dimen.radius_mdl),
            delimeterOffset = dimensionResource(R.dimen.spacing_xs),
            color = colorResource(R.color.black),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.border))
        )
        // The detail text shares the subtitle's size and weight but uses the secondary font color,
        // so it reads as a separate, lower-priority line.
        Text(
            text = detail,
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.font_size_sm).value.sp,
                lineHeight = dimensionResource(R.dimen.font_size_m).value.sp,
                fontFamily = FontFamily(Font(R.font.cairo_semibold)),
                fontWeight = FontWeight(500),
                color = colorResource(R.color.font_secondary),
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_mdl)))
        // %02d pads to at least two characters. 7 becomes "07", 42 stays "42" and 123 stays "123".
        // -3 stays "-3" because the minus sign already counts toward the width of two.
        Text(
            text = String.format("%02d", number),
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.font_size_md).value.sp,
                lineHeight = dimensionResource(R.dimen.line_height_md).value.sp,
                fontFamily = FontFamily(Font(R.font.cairo_semibold)),
                fontWeight = FontWeight(700),
                color = colorResource(R.color.font_label),
                textAlign = TextAlign.Center
            )
        )
        // Gap between the number and the action row, matching the gap under the icon tile.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.font_size_m)))
        // Clickable action row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.icon_size))
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(dimensionResource(R.dimen.radius_mdl))
                )
                .border(
                    dimensionResource(R.dimen.border),
                    colorResource(R.color.black),
                    RoundedCornerShape(dimensionResource(R.dimen.radius_mdl))
                )
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The enclosing box carries clickable as its last modifier, after its background and
            // border. The whole bordered box reacts to taps and calls onClick, not just this
            // centered row of icon and label.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The play icon is a fixed drawable; only the label text next to it comes from the
                // caller.
                Image(
                    painter = painterResource(R.drawable.play_svgrepo_com),
                    contentDescription = stringResource(R.string.download)
                )
                // Horizontal gap between the play icon and the label.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_mdl)))
                Text(
                    text = label,
                    style = TextStyle(
                        fontSize = dimensionResource(R.dimen.font_size_sm).value.sp,
                        lineHeight = dimensionResource(R.dimen.font_size_m).value.sp,
                        fontFamily = FontFamily(Font(R.font.cairo_semibold)),
                        fontWeight = FontWeight(500),
                        color = colorResource(R.color.font_primary),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
