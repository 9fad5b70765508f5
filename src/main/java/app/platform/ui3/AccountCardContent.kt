/*
 * Renders one of several account card layouts as Compose UI, chosen by the integer passed at
 * construction, with a single click callback shared by every branch. Calling the instance like a
 * function from a composable runs the `when` in invoke. That `when` emits a header, a card with a
 * clickable icon and entry rows, or an illustrated card with an action button. In each branch
 * exactly one element receives onClick, and nothing else in the layouts reacts to touch. The
 * object holds no mutable state, so what is drawn depends on the two constructor values and on the
 * resources resolved during composition.
 */
package app.platform.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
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
import buttons.ActionButton
import entries.PrimaryEntry
import entries.SecondaryEntry
import entryrow.EntryRow
import footer.CardFooter
import header.ItemHeader
import menuentries.MenuEntries

/**
 * Content of the account cards; [variant] selects which layout is shown.
 * Variant 0 is a lazy list item, all others are card bodies.
 */
class AccountCardContent(private val onClick: () -> Unit, private val variant: Int) {

    /**
     * The operator form lets callers write `content(scope)` inside their own composable. The scope
     * argument is accepted but no branch reads it, so any value gives the same output.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Variants other than 0 through 4 all land in the `else` branch. For example, 7 or -1 both
        // render the secondary-entry card with a footer, and no error is raised.
        when (variant) {
            0 -> {
                // The start and end padding use the same dimension, so the header is inset evenly
                // on both sides, while its top inset comes from a separate dimension.
                ItemHeader(
                    modifier = Modifier.padding(
                        start = dimensionResource(2131099678),
                        top = dimensionResource(2131099708),
                        end = dimensionResource(2131099678),
                    ),
                    onClick = onClick,
                )
            }
            1 -> {
                // The same dimension id is used for the horizontal and vertical padding, so the
                // card body gets an equal inset on all four sides.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = dimensionResource(2131099678), vertical = dimensionResource(2131099678)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This Row holds only the icon. Because the Row fills the width and the Row's
                    // default arrangement is Start, the icon sits at the leading edge even though
                    // the outer Column centres its children.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = dimensionResource(2131099670)),
                    ) {
                        // The icon is the only touch target in this variant, and `enabled = true`
                        // matches the default. The tint recolours the drawable with a colour
                        // resource, so the drawable's own colours are replaced.
                        Image(
                            painter = painterResource(2131165395),
                            contentDescription = stringResource(2131820664),
                            modifier = Modifier.clickable(enabled = true) { onClick() },
                            colorFilter = ColorFilter.tint(colorResource(2131034250)),
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Both entry rows come from the shared MenuEntries holder, and they appear
                        // in the order written: primary above secondary.
                        EntryRow(MenuEntries.primary)
                        EntryRow(MenuEntries.secondary)
                        // This Spacer leaves a fixed gap below the last entry row inside the
                        // padded column, so the bottom margin is this gap plus the outer vertical
                        // padding.
                        Spacer(modifier = Modifier.height(dimensionResource(2131099666)))
                    }
                }
            }
            2 -> {
                // Variants 2 and 3 share this exact shell: an outer padded column holding an inner
                // text block and an action button. A spacing change made here has to be repeated
                // in the variant 3 branch to keep the two cards aligned.
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(2131099666),
                        top = dimensionResource(2131099678),
                        end = dimensionResource(2131099666),
                        bottom = dimensionResource(2131099666),
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The inner column's extra start and end padding narrows the centred text, so
                    // long strings wrap earlier than the button below them.
                    Column(
                        modifier = Modifier.padding(
                            start = dimensionResource(2131099674),
                            end = dimensionResource(2131099674),
                            bottom = dimensionResource(2131099678),
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(2131165381),
                            contentDescription = stringResource(2131820813),
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(2131099652)))
                        // The title is shown in weight 700, while the body lines below use 500 and
                        // 800. All three take the same font resource and centred alignment.
                        Text(
                            text = stringResource(2131821146),
                            style = TextStyle(
                                color = colorResource(2131034250),
                                fontSize = dimensionResource(2131099666).value.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(2131230720)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(2131099678).value.sp,
                            ),
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(2131099654)))
                        Text(
                            text = stringResource(2131821145),
                            style = TextStyle(
                                color = colorResource(2131034249),
                                fontSize = dimensionResource(2131099654).value.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(2131230720)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(2131099666).value.sp,
                            ),
                        )
                        // This line is the only text in the card written as a literal instead of
                        // being read with stringResource. Changing its wording therefore means
                        // editing this code, and it is not swapped by locale resources.
                        Text(
                            text = "Profile > Privacy Choices > Delete Account.",
                            style = TextStyle(
                                color = colorResource(2131034248),
                                fontSize = dimensionResource(2131099654).value.sp,
                                fontWeight = FontWeight(800),
                                fontFamily = FontFamily(Font(2131230720)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(2131099666).value.sp,
                            ),
                        )
                    }
                    // The button's colours and icon are passed as raw resource ids rather than
                    // resolved values, so ActionButton performs the lookup. The button height is
                    // fixed by a dimension, not by the height of its content.
                    ActionButton(
                        modifier = Modifier.height(dimensionResource(2131099690)),
                        text = stringResource(2131821006),
                        backgroundColorRes = 2131034250,
                        textColorRes = 2131034251,
                        showIcon = true,
                        iconRes = 2131165546,
                        onClick = { onClick() },
                    )
                }
            }
            3 -> {
                // This layout repeats the variant 2 card with the same paddings, title string,
                // button text, colours and icon. Only the illustration and the two body strings
                // differ.
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(2131099666),
                        top = dimensionResource(2131099678),
                        end = dimensionResource(2131099666),
                        bottom = dimensionResource(2131099666),
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = dimensionResource(2131099674),
                            end = dimensionResource(2131099674),
                            bottom = dimensionResource(2131099678),
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The illustration differs from variant 2, but it reuses the same content
                        // description string, so accessibility services announce both cards'
                        // images identically.
                        Image(
                            painter = painterResource(2131165428),
                            contentDescription = stringResource(2131820813),
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(2131099652)))
                        Text(
                            text = stringResource(2131821146),
                            style = TextStyle(
                                color = colorResource(2131034250),
                                fontSize = dimensionResource(2131099666).value.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(2131230720)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(2131099678).value.sp,
                            ),
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(2131099654)))
                        // The body lines keep variant 2's style pairing: weight 500 in one colour,
                        // then weight 800 in another, both with the same size and line height.
                        Text(
                            text = stringResource(2131821033),
                            style = TextStyle(
                                color = colorResource(2131034249),
                                fontSize = dimensionResource(2131099654).value.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(2131230720)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(2131099666).value.sp,
                            ),
                        )
                        // Unlike the literal in variant 2, this emphasised line is read from a
                        // string resource.
                        Text(
                            text = stringResource(2131821073),
                            style = TextStyle(
                                color = colorResource(2131034248),
                                fontSize = dimensionResource(2131099654).value.sp,
                                fontWeight = FontWeight(800),
                                fontFamily = FontFamily(Font(2131230720)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(2131099666).value.sp,
                            ),
                        )
                    }
                    ActionButton(
                        modifier = Modifier.height(dimensionResource(2131099690)),
                        text = stringResource(2131821006),
                        backgroundColorRes = 2131034250,
                        textColorRes = 2131034251,
                        showIcon = true,
                        iconRes = 2131165546,
                        onClick = { onClick() },
                    )
                }
            }
            4 -> {
                // The start and bottom padding share one dimension, and the top and end padding
                // share another, so this card's inset is not symmetric left to right. Unlike
                // variants 1 and else, no bottom padding separates the icon row from the entries.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = dimensionResource(2131099678),
                            top = dimensionResource(2131099671),
                            end = dimensionResource(2131099671),
                            bottom = dimensionResource(2131099678),
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        // Passing onClick directly to clickable behaves the same as the lambda in
                        // variant 1: each tap invokes the constructor callback once.
                        Image(
                            painter = painterResource(2131165395),
                            contentDescription = stringResource(2131820664),
                            modifier = Modifier.clickable(onClick = onClick),
                            colorFilter = ColorFilter.tint(colorResource(2131034250)),
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Only the primary entry is shown, passed as PrimaryEntry rather than
                        // taken from MenuEntries. No spacer or footer follows it.
                        EntryRow(PrimaryEntry)
                    }
                }
            }
            else -> {
                // The fallback layout copies variant 1's outer padding and its icon row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = dimensionResource(2131099678), vertical = dimensionResource(2131099678)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = dimensionResource(2131099670)),
                    ) {
                        Image(
                            painter = painterResource(2131165395),
                            contentDescription = stringResource(2131820664),
                            modifier = Modifier.clickable(onClick = onClick),
                            colorFilter = ColorFilter.tint(colorResource(2131034250)),
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The fallback shows only the secondary entry, then a gap of the same
                        // dimension variant 1 uses below its rows.
                        EntryRow(SecondaryEntry)
                        Spacer(modifier = Modifier.height(dimensionResource(2131099666)))
                        // The footer fills the width of the centred column and is the final child,
                        // so it renders beneath the spacer at the bottom of the card.
                        CardFooter(modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}
