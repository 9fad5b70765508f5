/*
 * Renders a card body in two stacked rows on a background colour that fills the given space. The
 * first row puts an icon beside the label text, and the second row shows the count in larger text
 * aligned on its bottom edge. The count becomes text through toString. When the count is below 10,
 * an extra string resource is drawn before it in the same style. Spacing, sizes, the icon and the
 * font are all looked up from Android resources by id during composition, so the card's look
 * follows those resource values.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.appFontFamily

// Content of a Card showing a label and a counter.
@Composable
fun ColumnScope.CounterCard(
    backgroundColor: Color,
    text: String,
    textColor: Color,
    count: Int
) {
    // fillMaxSize makes the Box take all the space its parent allows, so the background colour
    // covers the whole card rather than only the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // The padding is applied inside the coloured Box, so the background still runs under the
        // inset; start and top share one dimension while bottom and end each use their own.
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
                // wrapContentSize lets the icon keep its own painted size, centred in its box.
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(2131165434),
                        contentDescription = stringResource(2131820736)
                    )
                }

                Spacer(modifier = Modifier.width(dimensionResource(2131099699)))

                // fontSize and lineHeight read a Dp dimension and reuse its raw number as sp, so a
                // 16dp resource gives 16sp text, which also scales with the user's font-size
                // setting.
                Text(
                    text = text,
                    style = TextStyle(
                        color = textColor,
                        fontSize = dimensionResource(2131099654).value.sp,
                        lineHeight = dimensionResource(2131099666).value.sp,
                        fontFamily = FontFamily(Font(2131230720)),
                        fontWeight = FontWeight(500)
                    )
                )
            }

            // size sets both width and height, but inside a Column only the height adds space
            // between the header row and the counter row.
            Spacer(modifier = Modifier.size(dimensionResource(2131099668)))

            // Bottom alignment lines up the prefix and the number by their lower edges in a
            // full-width row.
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
                // Single-digit counts get a leading prefix.
                if (count < 10) {
                    // Negative counts also pass the count < 10 test, so -3 is drawn as the prefix
                    // followed by "-3", while 10 or more shows only the digits.
                    Text(
                        text = stringResource(2131820544),
                        style = TextStyle(
                            color = textColor,
                            fontSize = dimensionResource(2131099684).value.sp,
                            lineHeight = dimensionResource(2131099692).value.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight(500)
                        )
                    )
                }

                // This uses the same style as the prefix so that both pieces read as one value.
                Text(
                    text = count.toString(),
                    style = TextStyle(
                        color = textColor,
                        fontSize = dimensionResource(2131099684).value.sp,
                        lineHeight = dimensionResource(2131099692).value.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight(500)
                    )
                )
            }
        }
    }
}
