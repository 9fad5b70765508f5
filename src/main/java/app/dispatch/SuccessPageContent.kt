package app.dispatch

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.account.details.AccountDetailsUiState
import app.compose.ComposeNodeKeys
import app.connection4.ConnectionUiState
import app.consent3.MessageScreen
import app.contract.ProfileMenuItem
import app.decode.TextStyle
import app.graphics.Painter
import app.menu.MenuList
import app.platform.ui2.PlatformConnectionScreensKt
import app.ui.Alignments
import app.ui.Arrangement
import app.ui.BoxAlignment
import app.ui.CardScope
import app.ui.ColorFunctions
import app.ui.ColumnMeasurePolicies
import app.ui.Composer
import app.ui.ComposerImpl
import app.ui.ComposerUtils
import app.ui.FontFamilyValue
import app.ui.Function0
import app.ui.Function3
import app.ui.IconComposables
import app.ui.ModifierCompanion
import app.ui.MutableState
import app.ui.PaddingValues
import app.ui.PlaceholderBuilder
import app.ui.RowMeasurePolicies
import app.ui.RowScopeModifiers
import app.ui.SpacerComposable
import app.ui.TextComposable
import app.ui.Unit
import app.ui.permissions.PermissionsHelper
import app.util.BuilderUtils
import app.util.ColorUtils
import app.util.CursorUtil
import app.util.DbUtil
import app.util.Shapes
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.sun.jna.n_2

/**
 * One Function3 whose behaviour depends on kind. Each branch casts primary and secondary
 * differently. Kind 0 takes a Painter and a SuccessPagePlatformUiState. Kind 1 takes a
 * ConnectionUiState and a Function0. Kind 2 takes a String and ConnectedPlatformAccounts. Any
 * other kind takes a ProfileMenuItem and a MutableState holding AccountDetailsUiState. A
 * mismatched pair is accepted at construction and only throws ClassCastException when invoked.
 */
class SuccessPageContent(val kind: Int, val primary: Any?, val secondary: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the branch's scope or PaddingValues, p2 the composer, and p3 the changed flags as a
     * Number. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed
                if ((changed and 0x11) == 16) {
                    // Skipping needs both checks. The flags must have bit 0 clear and bit 4 set
                    // (16 passes, 17 does not), and the composer must report isSkipping. If either
                    // fails, the whole row is emitted again.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The values named start, top and bottom all read one dimension resource. The
                // argument placed between top and bottom reads a different one, so changing that
                // resource does not move the other three.
                val start = PermissionsHelper.dimensionInDp(composer, 2131099660)
                val top = PermissionsHelper.dimensionInDp(composer, 2131099660)
                val bottom = PermissionsHelper.dimensionInDp(composer, 2131099660)
                val rowModifier = b_2.l(
                    ModifierCompanion.INSTANCE,
                    start,
                    top,
                    PermissionsHelper.dimensionInDp(composer, 2131099678),
                    bottom
                )
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    Arrangement.start,
                    verticalAlignment,
                    composer,
                    48
                )
                // The key hash and locals are read before startReusableNode, so they belong to the
                // enclosing position rather than to the new node.
                val rowKeyHash = ComposerUtils.currentCompositeKeyHash(composer)
                val composerImpl = composer as ComposerImpl
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = BoxAlignment.materializeModifier(composer, rowModifier)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                // Emit the row node
                composerImpl.startReusableNode()
                // A node is created only while inserting. On recomposition the existing node is
                // reused, so the updates below run again against it and must be repeatable.
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                // Updates are applied in a fixed order: measure policy, locals, key hash, then
                // modifier. The same order is used for every node in this file.
                ComposerUtils.applyUpdate(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap
                ComposerUtils.applyUpdate(setCompositionLocalMap, composer, rowLocals)
                val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs, so an unchanged hash is not written again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    BuilderUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodeKeys.setModifier
                ComposerUtils.applyUpdate(setModifier, composer, rowMaterialized)
                val iconDescription = PlaceholderBuilder.stringResource(composer, 2131821059)
                val iconModifier = b_2.i(
                    ModifierCompanion.INSTANCE,
                    PermissionsHelper.dimensionInDp(composer, 2131099649)
                )
                // The leading icon comes from primary. SuccessPagePlatformUiState.iconUrl is never
                // read in this branch.
                IconComposables.image(
                    primary as Painter,
                    iconDescription,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    120
                )
                SpacerComposable.spacer(
                    composer,
                    c_2.m(ModifierCompanion.INSTANCE, PermissionsHelper.dimensionInDp(composer, 2131099666))
                )
                // Weight 1 gives the text column whatever row width is left after the icon, both
                // spacers and the trailing image are measured.
                val columnModifier = RowScopeModifiers.weight(ModifierCompanion.INSTANCE, 1.0f)
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    Arrangement.top,
                    Alignments.start,
                    composer,
                    0
                )
                val columnKeyHash = ComposerUtils.currentCompositeKeyHash(composer)
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = BoxAlignment.materializeModifier(composer, columnModifier)
                // Emit the text column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                ComposerUtils.applyUpdate(setMeasurePolicy, composer, columnPolicy)
                ComposerUtils.applyUpdate(setCompositionLocalMap, composer, columnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    BuilderUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposerUtils.applyUpdate(setModifier, composer, columnMaterialized)
                // secondary is cast only after the row and column nodes have been started. This
                // cast is what requires kind 0 to receive SuccessPagePlatformUiState.
                val platformState = secondary as SuccessPagePlatformUiState
                val title = platformState.title
                // The font size reads the same dimension resource as the row's start, top and
                // bottom values, so changing that resource changes both.
                val titleFontSize = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099660)
                )
                val titleLineHeight = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099671)
                )
                // Each text style in this file builds its font family from the same font resource
                // and arguments. Only weight, size, line height and colour differ.
                val titleFontFamily = n_2.e(CursorUtil.font(2131230720, null, 14))
                val titleWeight = FontFamilyValue(700)
                val titleColor = CursorUtil.colorResource(composer, 2131034252)
                TextComposable.text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyle(
                        titleColor,
                        titleFontSize,
                        titleWeight,
                        titleFontFamily,
                        0L,
                        0,
                        titleLineHeight,
                        16646104
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // This spacer separates the title from the subtitle. It reads a different
                // dimension from the spacers beside the icon.
                SpacerComposable.spacer(
                    composer,
                    c_2.m(ModifierCompanion.INSTANCE, PermissionsHelper.dimensionInDp(composer, 2131099670))
                )
                val subtitleFontSize = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099652)
                )
                val subtitleLineHeight = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099654)
                )
                val subtitleFontFamily = n_2.e(CursorUtil.font(2131230720, null, 14))
                val subtitleWeight = FontFamilyValue(500)
                val subtitleColor = CursorUtil.colorResource(composer, 2131034248)
                val subtitleStyle = TextStyle(
                    subtitleColor,
                    subtitleFontSize,
                    subtitleWeight,
                    subtitleFontFamily,
                    0L,
                    0,
                    subtitleLineHeight,
                    16646104
                )
                TextComposable.text(
                    platformState.subtitle,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    subtitleStyle,
                    composer,
                    0,
                    0,
                    65534
                )
                // Closes the text column opened by the second startReusableNode. The spacer and
                // image that follow are therefore siblings in the row, not inside the column.
                composerImpl.end(true)
                SpacerComposable.spacer(
                    composer,
                    c_2.m(ModifierCompanion.INSTANCE, PermissionsHelper.dimensionInDp(composer, 2131099666))
                )
                // The trailing image uses a fixed drawable resource and does not depend on primary
                // or secondary.
                IconComposables.image(
                    DbUtil.painterResource(2131165358, composer, 0),
                    PlaceholderBuilder.stringResource(composer, 2131820700),
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    124
                )
                // Closes the row. Each end(true) must pair with exactly one startReusableNode, or
                // later groups nest wrongly.
                composerImpl.end(true)
                Unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // From primary only surveyRewards is used. secondary is passed through unchanged
                // as the callback.
                MessageScreen.showMessage(
                    b_2.m(
                        a_2.a(
                            ModifierCompanion.INSTANCE,
                            ColorUtils.backgroundColor,
                            Shapes.defaultShape
                        ),
                        0.0f,
                        PermissionsHelper.dimensionInDp(composer, 2131099690),
                        0.0f,
                        PermissionsHelper.dimensionInDp(composer, 2131099690),
                        5
                    ),
                    2131820688,
                    (primary as ConnectionUiState).surveyRewards,
                    true,
                    secondary as Function0<Unit>,
                    composer,
                    3072,
                    0
                )
                Unit
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // secondary must be ConnectedPlatformAccounts and primary a String. Both go
                // straight to connectedPlatformAccounts with no further layout here.
                val accounts = secondary as ConnectedPlatformAccounts
                PlatformConnectionScreensKt.connectedPlatformAccounts(primary as String, accounts, composer, 0)
                Unit
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If bits 1 and 2 are both clear, no change state was supplied for paddingValues.
                // The composer then compares it itself and records 4 if it changed or 2 if it did
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                // Skip when nothing changed
                if ((changed and 0x13) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // paddingValues is applied in the innermost call, and each later call wraps the
                // result. Reordering these calls changes how the caller's padding combines with
                // the extra spacing.
                val contentModifier = b_2.m(
                    b_2.k(
                        b_2.h(ModifierCompanion.INSTANCE, paddingValues).then(c_2.c),
                        PermissionsHelper.dimensionInDp(composer, 2131099678),
                        0.0f,
                        2
                    ),
                    0.0f,
                    PermissionsHelper.dimensionInDp(composer, 2131099678),
                    0.0f,
                    0.0f,
                    13
                )
                val horizontalStart = Arrangement.start
                // This spacing sits between the outer column's children: the icon row and the menu
                // item.
                val columnArrangement = Arrangement.spacedBy(PermissionsHelper.dimensionInDp(composer, 2131099666))
                val startAlignment = Alignments.start
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    columnArrangement,
                    startAlignment,
                    composer,
                    0
                )
                val columnKeyHash = ComposerUtils.currentCompositeKeyHash(composer)
                val composerImpl = composer as ComposerImpl
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = BoxAlignment.materializeModifier(composer, contentModifier)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                // Emit the outer column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                ComposerUtils.applyUpdate(setMeasurePolicy, composer, columnPolicy)
                val setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap
                ComposerUtils.applyUpdate(setCompositionLocalMap, composer, columnLocals)
                val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    BuilderUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodeKeys.setModifier
                ComposerUtils.applyUpdate(setModifier, composer, columnMaterialized)
                val verticalAlignment = Alignments.centerVertically
                // The row and the text column read the same dimension resource for spacing, so
                // changing it affects both.
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    Arrangement.spacedBy(PermissionsHelper.dimensionInDp(composer, 2131099707)),
                    verticalAlignment,
                    composer,
                    48
                )
                val rowKeyHash = ComposerUtils.currentCompositeKeyHash(composer)
                val rowLocals = composerImpl.currentCompositionLocalMap()
                // The row and text column get a plain modifier. All outer spacing comes from the
                // outer column.
                val rowMaterialized = BoxAlignment.materializeModifier(composer, ModifierCompanion.INSTANCE)
                // Emit the row node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                ComposerUtils.applyUpdate(setMeasurePolicy, composer, rowPolicy)
                ComposerUtils.applyUpdate(setCompositionLocalMap, composer, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    BuilderUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposerUtils.applyUpdate(setModifier, composer, rowMaterialized)
                IconComposables.image(
                    DbUtil.painterResource(2131165327, composer, 0),
                    PlaceholderBuilder.stringResource(composer, 2131820644),
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    124
                )
                val textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    Arrangement.spacedBy(PermissionsHelper.dimensionInDp(composer, 2131099707)),
                    startAlignment,
                    composer,
                    0
                )
                val textColumnKeyHash = ComposerUtils.currentCompositeKeyHash(composer)
                val textColumnLocals = composerImpl.currentCompositionLocalMap()
                val textColumnMaterialized = BoxAlignment.materializeModifier(composer, ModifierCompanion.INSTANCE)
                // Emit the text column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                ComposerUtils.applyUpdate(setMeasurePolicy, composer, textColumnPolicy)
                ComposerUtils.applyUpdate(setCompositionLocalMap, composer, textColumnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKeyHash) {
                    BuilderUtils.updateCompositeKeyHash(
                        textColumnKeyHash,
                        composerImpl,
                        textColumnKeyHash,
                        setCompositeKeyHash
                    )
                }
                ComposerUtils.applyUpdate(setModifier, composer, textColumnMaterialized)
                val label = PlaceholderBuilder.stringResource(composer, 2131820728)
                val labelFontSize = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099666)
                )
                val labelLineHeight = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099678)
                )
                val labelFontFamily = n_2.e(CursorUtil.font(2131230720, null, 14))
                val labelWeight = FontFamilyValue(600)
                val labelColor = CursorUtil.colorResource(composer, 2131034150)
                TextComposable.text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyle(
                        labelColor,
                        labelFontSize,
                        labelWeight,
                        labelFontFamily,
                        0L,
                        0,
                        labelLineHeight,
                        16646104
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // The value is read from the MutableState at this point, so each run shows the
                // dateOfJoining current at that time. Any other secondary type throws here.
                val dateOfJoining = ((secondary as MutableState<*>).value as AccountDetailsUiState).dateOfJoining
                val valueFontSize = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099666)
                )
                val valueLineHeight = ColorFunctions.packTextUnit(
                    4294967296L,
                    PermissionsHelper.dimensionInDp(composer, 2131099678)
                )
                val valueFontFamily = n_2.e(CursorUtil.font(2131230720, null, 14))
                val valueWeight = FontFamilyValue(500)
                val valueColor = CursorUtil.colorResource(composer, 2131034250)
                TextComposable.text(
                    dateOfJoining,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyle(
                        valueColor,
                        valueFontSize,
                        valueWeight,
                        valueFontFamily,
                        0L,
                        0,
                        valueLineHeight,
                        16646104
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // The first end(true) closes the text column and the second closes the row. This
                // must happen before the menu item so it becomes the outer column's second child.
                composerImpl.end(true)
                composerImpl.end(true)
                // primary must be a ProfileMenuItem. The colour and drawable resources are fixed
                // here rather than taken from the item.
                MenuList.menuItem(
                    primary as ProfileMenuItem,
                    false,
                    null,
                    2131034241,
                    2131165552,
                    composer,
                    0,
                    6
                )
                // Closes the outer column opened first in this branch.
                composerImpl.end(true)
                Unit
            }
        }
    }
}
