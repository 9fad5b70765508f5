/*
 * Draws the permission primer screen from a PermissionsUIModel, with one class filling three roles
 * chosen by mode. The outer branch builds a full-screen LazyColumn from the PaddingValues passed
 * as the argument, and its only item invokes a new instance in mode 1. Mode 1 overlaps a colored
 * backdrop, the header and a white content column in one Box, and orders them with zIndex. Mode 0
 * reads only actionButtonTextResId and draws a styled label. Apart from a few fixed resource ids
 * and weights, sizes, colors and strings come from the model.
 */
package app.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.permissions2.PermissionsUIModel
import primer.PrimerHeader
import primer.PrimerListItem
import primer.PrimerStepItem

/**
 * Permission primer content composable.
 * Mode 0 draws the button label, mode 1 the primer list item and any other mode
 * the screen body laid out inside the given padding.
 */
class PermissionPrimerContent(
    val uiModel: PermissionsUIModel,
    val mode: Int
) : @Composable (Any?) -> Unit {

    /**
     * The argument is used only by the outer branch. Modes 0 and 1 ignore it, so the lazy item
     * scope passed in from the list has no effect on them.
     */
    @Composable
    override fun invoke(scope: Any?) {
        when (mode) {
            // Only the text comes from the model here; size, line height, font and color are fixed
            // resource ids, and the weight is fixed at 600.
            0 -> Text(
                text = stringResource(uiModel.actionButtonTextResId),
                style = TextStyle(
                    fontSize = dimensionResource(2131100539).value.sp,
                    lineHeight = dimensionResource(2131100543).value.sp,
                    fontFamily = FontFamily(Font(2131230720)),
                    fontWeight = FontWeight(600),
                    color = colorResource(2131034247)
                )
            )
            // TopCenter alignment stacks every child from the top edge, so the backdrop, header
            // and content overlap rather than following one another.
            1 -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The backdrop has no children and rounds only its bottom corners. Its zIndex of
                // -0.5 puts it below every other child of the Box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(uiModel.lavenderBoxHeight))
                        .background(
                            colorResource(uiModel.lavenderBackgroundColorId),
                            RoundedCornerShape(
                                bottomStart = dimensionResource(uiModel.bottomCornerRadius),
                                bottomEnd = dimensionResource(uiModel.bottomCornerRadius)
                            )
                        )
                        .zIndex(-0.5f),
                    contentAlignment = Alignment.Center
                ) {}
                // At zIndex -0.4 the header draws above the backdrop but below the content column,
                // which has the default zIndex of 0.
                Column(
                    modifier = Modifier
                        .zIndex(-0.4f)
                        .padding(vertical = dimensionResource(uiModel.verticalPadding)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PrimerHeader()
                }
                // This column has no zIndex of its own, so it draws above the header wherever the
                // two overlap. The zIndex of 1 on its inner column orders that column only against
                // the spacer beside it.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The spacer uses the same dimension as the backdrop height, so the white
                    // section starts where the backdrop ends. If the two dimensions differed,
                    // there would be a gap or an overlap.
                    Spacer(Modifier.height(dimensionResource(uiModel.lavenderBoxHeight)))
                    // The background comes first in the modifier chain and there is no padding
                    // before it, so the white fill covers exactly the column's content.
                    Column(
                        modifier = Modifier
                            .background(colorResource(uiModel.whiteColorId))
                            .zIndex(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // size sets both width and height, so this adds a square gap above the
                        // title.
                        Spacer(Modifier.size(dimensionResource(uiModel.contentSpacing)))
                        // Title and body share horizontalPadding and centered alignment, so their
                        // wrapped lines align with each other.
                        Text(
                            text = stringResource(uiModel.titleResId),
                            fontSize = dimensionResource(uiModel.titleSize).value.sp,
                            fontFamily = FontFamily(Font(2131230720)),
                            color = colorResource(uiModel.titleColorId),
                            lineHeight = dimensionResource(uiModel.titleLineHeight).value.sp,
                            modifier = Modifier.padding(horizontal = dimensionResource(uiModel.horizontalPadding)),
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight(uiModel.titleFontWeight.a)
                        )
                        // The gap between title and body comes from its own dimension, titleGap.
                        Spacer(Modifier.height(dimensionResource(uiModel.titleGap)))
                        Text(
                            text = stringResource(uiModel.bodyResId),
                            fontSize = dimensionResource(uiModel.bodySize).value.sp,
                            fontFamily = FontFamily(Font(2131230720)),
                            color = colorResource(uiModel.bodyColorId),
                            lineHeight = dimensionResource(uiModel.bodyLineHeight).value.sp,
                            modifier = Modifier.padding(horizontal = dimensionResource(uiModel.horizontalPadding)),
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight(uiModel.bodyFontWeight.a)
                        )
                        // This spacing is added even when the steps card is hidden, so the bottom
                        // margin does not depend on showInstructionSteps.
                        Spacer(Modifier.height(dimensionResource(uiModel.sectionSpacing)))
                        // When this flag is false, the white column ends after the section spacer.
                        if (uiModel.showInstructionSteps) {
                            // The padding before the background insets the gray card from the
                            // screen edges. The padding after it insets the card's content by
                            // cardPadding. Only the bottom corners are rounded.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = dimensionResource(uiModel.horizontalPadding))
                                    .background(
                                        colorResource(uiModel.grayBackgroundColorId),
                                        RoundedCornerShape(
                                            bottomStart = dimensionResource(uiModel.cornerRadius),
                                            bottomEnd = dimensionResource(uiModel.cornerRadius)
                                        )
                                    )
                                    .padding(dimensionResource(uiModel.cardPadding))
                            ) {
                                // The card title uses the body text size but a fixed weight of
                                // 600. Its bottom padding of stepSpacing separates it from the
                                // first step.
                                Text(
                                    text = stringResource(uiModel.secondGrayBoxTitle),
                                    fontSize = dimensionResource(uiModel.bodySize).value.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(2131230720)),
                                    color = colorResource(uiModel.textColorId),
                                    modifier = Modifier.padding(
                                        bottom = dimensionResource(uiModel.stepSpacing)
                                    )
                                )
                                // The two branches differ only in which composable draws each
                                // step. Both pass a 1-based number, so three steps are numbered 1,
                                // 2 and 3.
                                if (!uiModel.checksInsteadOfBullets) {
                                    // A spacer follows every step, including the last one. The
                                    // card therefore ends with checkmarkItemSpacing plus
                                    // cardPadding below the final step.
                                    uiModel.instructionSteps.forEachIndexed { index, item ->
                                        PrimerStepItem(index + 1, item, uiModel)
                                        Spacer(Modifier.height(dimensionResource(uiModel.checkmarkItemSpacing)))
                                    }
                                } else {
                                    uiModel.instructionSteps.forEachIndexed { index, item ->
                                        PrimerListItem(index + 1, item, uiModel)
                                        Spacer(Modifier.height(dimensionResource(uiModel.checkmarkItemSpacing)))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any argument that is not a PaddingValues makes this cast throw a
                // ClassCastException.
                val paddingValues = scope as PaddingValues
                // The top inset is replaced by a fixed dimension, and start and end are
                // resolved for the current layout direction.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(
                        top = dimensionResource(2131100535),
                        bottom = paddingValues.calculateBottomPadding(),
                        start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                        end = paddingValues.calculateEndPadding(LocalLayoutDirection.current)
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The whole body is a single lazy item drawn with mode 1, so it scrolls as one
                    // unit. The item calls it: this class is no Function3 that the list could call.
                    item { PermissionPrimerContent(uiModel, 1)(this) }
                }
            }
        }
    }
}
