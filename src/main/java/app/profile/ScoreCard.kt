package app.profile

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.home2.DashboardUiState
import com.sun.jna.n_2
import components.PointsInfo
import dimens.DimensionResources
import fonts.FontWeight
import helpers.ComposeHelpers
import icons.IconComposables
import java.text.DecimalFormat
import keyhash.CompositeKeyHashes
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScope
import layout.RowPolicies
import layout.Spacers
import loading.ImageLoader
import material.DividerComposable
import material.TextComposable
import node.NodeOperations
import painters.PainterResources
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.DimenSpacers
import runtime.Updaters
import shapes.RoundedShapes
import strings.StringResources
import app.decode.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import units.TextUnits

/**
 * Column content for a points card. It is invoked with a column scope, a composer and a flags int,
 * and emits its nodes straight through the composer.
 */
class ScoreCard(
    val points: Int,
    val onInfoClick: () -> Unit,
    val details: ImageLoader,
    val model: DashboardUiState,
    val enabled: Boolean,
    val onRemoveClick: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(CardNavBuilder: ColumnScope, composer: Composer, i: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion
            val columnModifier = b_2.j(modifier, DimensionResources.dimension(composer, 2131099666), DimensionResources.dimension(composer, 2131099678))
            val top = Arrangements.Top
            val start = Alignments.Start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = Updaters.compositeKeyHash(composer)
            val composerImpl = composer as ComposerImpl
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
            val constructor = NodeOperations.Constructor
            // Outer column node
            composerImpl.startReusableNode()
            // On first composition a new layout node is created. On recomposition the node already
            // at this position is reused, so the open and close order of nodes must stay the same
            // between passes.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeOperations.SetMeasurePolicy
            Updaters.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = NodeOperations.SetCompositionLocalMap
            Updaters.set(setLocals, composer, columnLocals)
            val setKeyHash = NodeOperations.SetCompositeKeyHash
            // The key hash is written when the node is new or when the remembered hash differs
            // from the current one. Otherwise the update is skipped.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                CompositeKeyHashes.update(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = NodeOperations.SetModifier
            Updaters.set(setModifier, composer, columnMaterialized)

            // Header row node
            val headerModifier = c_2.c(modifier, 1.0f)
            val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Spaced, Alignments.CenterVertically, composer, 54)
            val headerHash = Updaters.compositeKeyHash(composer)
            val headerLocals = composerImpl.currentCompositionLocalMap()
            val headerMaterialized = ComposedModifiers.materialize(composer, headerModifier)
            // Opens the header row inside the outer column. It is closed at the second end(true)
            // after the button label.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy)
            Updaters.set(setLocals, composer, headerLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                CompositeKeyHashes.update(headerHash, composerImpl, headerHash, setKeyHash)
            }
            Updaters.set(setModifier, composer, headerMaterialized)

            // Title and points column node
            val pointsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val pointsHash = Updaters.compositeKeyHash(composer)
            val pointsLocals = composerImpl.currentCompositionLocalMap()
            val pointsMaterialized = ComposedModifiers.materialize(composer, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, pointsPolicy)
            Updaters.set(setLocals, composer, pointsLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != pointsHash) {
                CompositeKeyHashes.update(pointsHash, composerImpl, pointsHash, setKeyHash)
            }
            Updaters.set(setModifier, composer, pointsMaterialized)
            val title = StringResources.string(composer, 2131821161)
            val titleSize = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099660))
            val titleLineHeight = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099671))
            val titleFamily = n_2.e(ComposeHelpers.font(2131230720, null, 14))
            val titleWeight = FontWeight(700)
            val titleColor = ComposeHelpers.color(composer, 2131034248)
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(titleColor, titleSize, titleWeight, titleFamily, 0L, 0, titleLineHeight, 16646104), composer, 0, 0, 65534)
            DimenSpacers.spacer(2131099707, composer, modifier, composer)

            // Icon and total points row node
            val pointsRowAlignment = Alignments.Top
            val pointsRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, pointsRowAlignment, composer, 48)
            val pointsRowHash = Updaters.compositeKeyHash(composer)
            val pointsRowLocals = composerImpl.currentCompositionLocalMap()
            val pointsRowMaterialized = ComposedModifiers.materialize(composer, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, pointsRowPolicy)
            Updaters.set(setLocals, composer, pointsRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != pointsRowHash) {
                CompositeKeyHashes.update(pointsRowHash, composerImpl, pointsRowHash, setKeyHash)
            }
            Updaters.set(setModifier, composer, pointsRowMaterialized)
            IconComposables.icon(PainterResources.painter(2131165539, composer, 0), StringResources.string(composer, 2131821061), null, null, null, 0.0f, null, composer, 0, 124)
            Spacers.spacer(composer, c_2.m(modifier, DimensionResources.dimension(composer, 2131099699)))
            val dashboardState = model
            // The headline total comes from the dashboard model. The points property is used only
            // in the formatted sentence further down.
            val formattedTotalPoints = dashboardState.userDashboard.formattedTotalPoints
            val totalSize = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099678))
            val totalLineHeight = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099684))
            val totalFamily = n_2.e(ComposeHelpers.font(2131230720, null, 14))
            val totalWeight = FontWeight(700)
            val totalColor = ComposeHelpers.color(composer, 2131034250)
            TextComposable.text(formattedTotalPoints, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(totalColor, totalSize, totalWeight, totalFamily, 0L, 0, totalLineHeight, 16646104), composer, 0, 0, 65534)
            // Closes the icon and total points row.
            composerImpl.end(true)
            // Closes the title and points column. The button box below therefore becomes a sibling
            // inside the header row.
            composerImpl.end(true)

            // Button box node
            val center = Alignments.Center
            val isEnabled = enabled
            // When the card is disabled the button box is drawn at 0.2 alpha instead of 1.0. The
            // same flag is also passed to the click modifier below.
            val buttonModifier = b_2.l(a_2.a(c_2.d(b_2.i(ComposeHelpers.alpha(modifier,
                    if (!isEnabled) 0.2f else 1.0f), DimensionResources.dimension(composer, 2131099649)), DimensionResources.dimension(composer, 2131099678)), ComposeHelpers.color(composer, 2131034160),
                    RoundedShapes.rounded(DimensionResources.dimension(composer, 2131099689))), DimensionResources.dimension(composer, 2131099654), DimensionResources.dimension(composer, 2131099670),
                    DimensionResources.dimension(composer, 2131099654), DimensionResources.dimension(composer, 2131099670))
            // This replace group holds only the remembered click lambda. end(false) closes a
            // group, not a node.
            composerImpl.startReplaceGroup(459337805)
            val removeClick = onRemoveClick
            val removeChanged = composerImpl.changed(removeClick)
            var removeAction = composerImpl.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The wrapper lambda is rebuilt only when onRemoveClick changed or nothing has been
            // remembered yet (Empty). Otherwise the remembered instance is reused across
            // recompositions.
            if (removeChanged || removeAction === empty) {
                removeAction = { removeClick() }
                composerImpl.updateRememberedValue(removeAction)
            }
            val removeOnClick = removeAction as () -> Unit
            composerImpl.end(false)
            val clickableModifier = a_2.d(buttonModifier, isEnabled, null, removeOnClick, 6)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val boxHash = Updaters.compositeKeyHash(composer)
            val boxLocals = composerImpl.currentCompositionLocalMap()
            val boxMaterialized = ComposedModifiers.materialize(composer, clickableModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy)
            Updaters.set(setLocals, composer, boxLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                CompositeKeyHashes.update(boxHash, composerImpl, boxHash, setKeyHash)
            }
            Updaters.set(setModifier, composer, boxMaterialized)
            val buttonLabel = StringResources.string(composer, 2131821085)
            val buttonSize = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099660))
            val buttonLineHeight = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099671))
            val buttonFamily = n_2.e(ComposeHelpers.font(2131230720, null, 14))
            val buttonWeight = FontWeight(700)
            val buttonColor = ComposeHelpers.color(composer, 2131034955)
            TextComposable.text(buttonLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(buttonColor, buttonSize, buttonWeight, buttonFamily, 0L, 3, buttonLineHeight, 16613336), composer, 0, 0, 65534)
            // Closes the button box.
            composerImpl.end(true)
            // Closes the header row. Everything after this is emitted into the outer column.
            composerImpl.end(true)

            val dashLength = DimensionResources.dimension(composer, 2131099699)
            val gapLength = DimensionResources.dimension(composer, 2131099681)
            val dashColor = ComposeHelpers.color(composer, 2131034158)
            DashedLines.dashedLine(b_2.k(modifier, 0.0f, DimensionResources.dimension(composer, 2131099694), 1), dashColor, 0.0f, dashLength, gapLength, composer,
                0, 4)
            // "#,###" groups digits in threes with the default locale's separator, for example
            // 12345 -> "12,345", 0 -> "0" and -1234 -> "-1,234". The result is the single format
            // argument of the string resource.
            val pointsText = StringResources.formatted(2131820939, arrayOf<Any>(DecimalFormat("#,###").format(points)), composer)
            val pointsSize = TextUnits.pack(4294967296L, DimensionResources.dimension(composer, 2131099654))
            val pointsFamily = n_2.e(ComposeHelpers.font(2131230720, null, 14))
            val pointsWeight = FontWeight(400)
            val pointsColor = ComposeHelpers.color(composer, 2131034248)
            TextComposable.text(pointsText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(pointsColor, pointsSize, pointsWeight, pointsFamily, 0L, 0, 0L, 16777176), composer, 0, 0, 65534)
            val dividerThickness = DimensionResources.dimension(composer, 2131099649)
            val dividerColor = ComposeHelpers.color(composer, 2131034157)
            DividerComposable.divider(b_2.k(modifier, 0.0f, DimensionResources.dimension(composer, 2131099666), 1), dividerThickness, dividerColor, composer, 0, 0)
            composerImpl.startReplaceGroup(1259813903)
            val infoClick = onInfoClick
            val infoChanged = composerImpl.changed(infoClick)
            var infoAction = composerImpl.rememberedValue()
            // Same remember rule as the remove action: a new lambda is made only when onInfoClick
            // changed or the slot is still Empty.
            if (infoChanged || infoAction === empty) {
                infoAction = { infoClick() }
                composerImpl.updateRememberedValue(infoAction)
            }
            val infoOnClick = infoAction as () -> Unit
            composerImpl.end(false)
            PointsInfo.pointsInfo(infoOnClick, this.details, dashboardState, composer, 0)
            // Closes the outer column opened at the top of the body.
            composerImpl.end(true)
        }
    }
}
