/*
 * Renders a card body with a background colour in two rows. The first row holds a small rounded
 * tile with an icon, next to the title. Beneath it, the subtitle is followed by a caption in a
 * heavier weight and a colour taken from resources. Title and subtitle share titleColor. The
 * caption colour and the icon tile's fill come from the same colour resource, so they always
 * match. The padding and text sizes reuse the same dimension resources as CounterCard, so the two
 * cards share their insets and type scale.
 */
package app.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import app.theme.appFontFamily

// Content of a Card showing a title, a subtitle and a highlighted caption.
@Composable
fun ColumnScope.InfoCard(
    backgroundColor: Color,
    title: String,
    titleColor: Color,
    subtitle: String,
    caption: String
) {
    // Only the width is forced to fill here; the height is whatever the inner Column takes, and
    // that Column asks for the full size the Box allows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        // These four padding values are the same ones CounterCard uses for its body.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(2131099654),
                    top = dimensionResource(2131099654),
                    bottom = dimensionResource(2131099699),
                    end = dimensionResource(2131099689)
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tile is a fixed square from one dimension. clip comes before background so
                // the fill is cut to the rounded corners; swapping the two would paint square
                // corners.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(2131099671))
                        .clip(RoundedCornerShape(dimensionResource(2131099689)))
                        .background(colorResource(2131034252)),
                    contentAlignment = Alignment.Center
                ) {
                    // ContentScale.Fit scales the icon to fit inside the tile while keeping its
                    // aspect ratio, so no part of it is cropped.
                    Image(
                        painter = painterResource(2131165369),
                        contentDescription = stringResource(2131820738),
                        contentScale = ContentScale.Fit
                    )
                }

                Spacer(modifier = Modifier.width(dimensionResource(2131099707)))

                // The title uses appFontFamily, while the subtitle and caption build a FontFamily
                // from a font resource directly.
                Text(
                    text = title,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = dimensionResource(2131099654).value.sp,
                        lineHeight = dimensionResource(2131099666).value.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight(500)
                    )
                )
            }

            Spacer(modifier = Modifier.size(dimensionResource(2131099668)))

            // Bottom alignment lines up the subtitle and the smaller caption by their lower edges
            // instead of centring them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(2131099648),
                        bottom = dimensionResource(2131099648),
                        top = dimensionResource(2131099648),
                        end = dimensionResource(2131099677)
                    ),
                verticalAlignment = Alignment.Bottom
            ) {
                // The subtitle takes the same larger size and line height as the counter number in
                // CounterCard.
                Text(
                    text = subtitle,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = dimensionResource(2131099684).value.sp,
                        lineHeight = dimensionResource(2131099692).value.sp,
                        fontFamily = FontFamily(Font(2131230720)),
                        fontWeight = FontWeight(500)
                    )
                )

                // A fixed horizontal gap separates the subtitle from the caption.
                Spacer(modifier = Modifier.width(dimensionResource(2131099670)))

                // The caption passes its style as separate arguments rather than a TextStyle. Its
                // bottom padding uses its own dimension while the other three sides share one,
                // which moves where its lower edge lands against the subtitle under bottom
                // alignment.
                Text(
                    text = caption,
                    modifier = Modifier.padding(
                        start = dimensionResource(2131099648),
                        top = dimensionResource(2131099648),
                        bottom = dimensionResource(2131099704),
                        end = dimensionResource(2131099648)
                    ),
                    fontSize = dimensionResource(2131099654).value.sp,
                    lineHeight = dimensionResource(2131099666).value.sp,
                    fontFamily = FontFamily(Font(2131230720)),
                    fontWeight = FontWeight(600),
                    color = colorResource(2131034252)
                )
            }
        }
    }
}
