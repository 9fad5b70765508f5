/*
 * Builds Compose UI for several screens from one Function3 object. kind picks a branch, and the
 * untyped primary and secondary values are cast to the types that branch expects, so a wrong
 * pairing throws when the object is invoked. Each call gets a scope as p1, the Composer as p2 and
 * change flags as p3, and first decides whether the whole branch can be skipped. Branch 0 and the
 * default branch build their layout nodes by hand. Each such node opens with startReusableNode, is
 * created or reused, has its measure policy, composition locals, key hash and modifier set in that
 * order, emits its children and closes with endNode. Branches 1 and 2 each pass their values to a
 * single call.
 */
package app.dispatch

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.account.details.AccountDetailsUiState
import app.connection4.ConnectionUiState
import app.consent3.LoweredMessageScreen as MessageScreen
import com.ralrizo.settings.profile.model.ProfileMenuItem
import L0.N_2 as TextStyle
import n0.c_2 as Painter
import app.menu.MenuList
import app.platform.ui2.ConnectedAccountsSummary
import y.u_2 as CardScope
import Q.m_2 as Composer
import Q.r_2 as ComposerImpl
import P0.t_2 as FontFamilyValue
import androidx.compose.runtime.MutableState
import y.N_2 as PaddingValues
import I2.f_2 as PlaceholderBuilder
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.sun.jna.n_2

/**
 * kind is read on every invoke to pick a branch. Only 0, 1 and 2 have their own branches, and
 * every other value, negative ones included, takes the default branch. primary and secondary are
 * stored untyped and are checked only by the casts inside the chosen branch.
 */
class SuccessPageContent(val kind: Int, val primary: Any?, val secondary: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * p3 arrives as a boxed Number and is turned into an Int holding change flags, and p1 is cast
     * to a different scope type in each branch. Every path returns Unit, whether it skips or
     * emits.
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
                    // (16 passes, 17 does not), and the composer must report skipping. If either
                    // fails, the whole row is emitted again.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        // The output this group produced last time stays as it is, and the
                        // immediate return keeps the rest of the branch from running.
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // start, top and bottom all read the same dimension resource through A2.x_2.p,
                // while the value passed between top and bottom in b_2.l reads a different one.
                val start = A2.x_2.p(composer, 2131099660)
                val top = A2.x_2.p(composer, 2131099660)
                val bottom = A2.x_2.p(composer, 2131099660)
                val rowModifier = b_2.l(
                    c0.p_2.a,
                    start,
                    top,
                    A2.x_2.p(composer, 2131099678),
                    bottom
                )
                val verticalAlignment = c0.c_2.o
                val rowPolicy = y.T_2.a(
                    y.k_2.a,
                    verticalAlignment,
                    composer,
                    48
                )
                // The key hash, the current composition locals from l() and the materialized
                // modifier are all taken before the node starts, then applied to it by the setters
                // right after it is created or reused.
                val rowKeyHash = Q.y_2.q(composer)
                val composerImpl = composer as ComposerImpl
                val rowLocals = composerImpl.l()
                val rowMaterialized = c0.a_2.c(composer, rowModifier)
                // nodeFactory is used only when the composer is inserting, and the nested column
                // reuses it, so both nodes come from the same factory.
                val nodeFactory = A0.i.b
                // Emit the row node
                composerImpl.startReusableNode()
                // On first composition a fresh node is built from nodeFactory, and on
                // recomposition useNode keeps the existing node so the setters below update it in
                // place.
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocalMap = A0.i.e
                Q.y_2.z(setCompositionLocalMap, composer, rowLocals)
                val setCompositeKeyHash = A0.i.i
                // The key-hash update is skipped when the node already exists and the remembered
                // value equals rowKeyHash. For example, on a recomposition with an unchanged hash,
                // j2.c_2.l is not reached.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    j2.c_2.l(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, rowMaterialized)
                // The string resource is looked up on every run that is not skipped and goes with
                // primary to m8.a_2.a. primary must hold a Painter, or the cast in that call
                // throws.
                val iconDescription = PlaceholderBuilder.stringResource(composer, 2131821059)
                val iconModifier = b_2.i(
                    c0.p_2.a,
                    A2.x_2.p(composer, 2131099649)
                )
                m8.a_2.a(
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
                // The y.c_2.a calls sit between children, each with a c_2.m modifier sized from a
                // dimension resource. Before and after the text column the same resource is used,
                // and between title and subtitle a different one is used.
                y.c_2.a(
                    composer,
                    c_2.m(c0.p_2.a, A2.x_2.p(composer, 2131099666))
                )
                val columnModifier = y.V_2.a(c0.p_2.a, 1.0f)
                val columnPolicy = y.s_2.a(
                    y.k_2.c,
                    c0.c_2.y,
                    composer,
                    0
                )
                // The column reuses nodeFactory and the setter values fetched for the row but
                // takes its own key hash, locals and modifier.
                val columnKeyHash = Q.y_2.q(composer)
                val columnLocals = composerImpl.l()
                val columnMaterialized = c0.a_2.c(composer, columnModifier)
                // Emit the text column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                Q.y_2.z(setCompositionLocalMap, composer, columnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    j2.c_2.l(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                Q.y_2.z(setModifier, composer, columnMaterialized)
                // secondary must be a SuccessPagePlatformUiState. title and subtitle are the only
                // fields read here, each passed with its own TextStyle.
                val platformState = secondary as SuccessPagePlatformUiState
                val title = platformState.title
                // Font size and line height both pass the same constant and a dimension resource
                // to I3.a_2.m0. Title and subtitle differ only in those resources, in weight (700
                // against 500) and in color resource.
                val titleFontSize = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099660)
                )
                val titleLineHeight = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099671)
                )
                // Both texts in this branch and both texts in the default branch build their font
                // family from the same resource.
                val titleFontFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
                val titleWeight = FontFamilyValue(700)
                val titleColor = m3.g_2.s(composer, 2131034252)
                N.F1_2.b(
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
                y.c_2.a(
                    composer,
                    c_2.m(c0.p_2.a, A2.x_2.p(composer, 2131099670))
                )
                val subtitleFontSize = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099652)
                )
                val subtitleLineHeight = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099654)
                )
                val subtitleFontFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
                val subtitleWeight = FontFamilyValue(500)
                val subtitleColor = m3.g_2.s(composer, 2131034248)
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
                N.F1_2.b(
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
                // This closes the text column, so the spacing call and the second m8.a_2.a call
                // that follow become further children of the row, placed after the column.
                composerImpl.endNode()
                y.c_2.a(
                    composer,
                    c_2.m(c0.p_2.a, A2.x_2.p(composer, 2131099666))
                )
                // This call takes its image from a resource through s0.c_2.O instead of from
                // primary, passes null where the first call passed iconModifier, and ends with 124
                // where the first call ended with 120.
                m8.a_2.a(
                    s0.c_2.O(2131165358, composer, 0),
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
                // Closes the row. Each endNode() must pair with exactly one startReusableNode, or
                // later groups nest wrongly.
                composerImpl.endNode()
                Unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                // p1 is never passed to composer.changed here, so only the incoming flags and the
                // composer's skipping state decide whether the item is skipped. The captured
                // primary and secondary play no part in that decision.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Branch 1 emits no node itself. It builds one modifier and passes it to
                // MessageScreen.showMessage with surveyRewards from primary, which must be a
                // ConnectionUiState, and secondary, which must be a function. For the cast to
                // Function0<Unit>, only the Function0 part is checked at run time.
                MessageScreen.showMessage(
                    b_2.m(
                        a_2.a(
                            c0.p_2.a,
                            j0.p_2.h,
                            androidx.compose.ui.graphics.RectangleShape
                        ),
                        0.0f,
                        A2.x_2.p(composer, 2131099690),
                        0.0f,
                        A2.x_2.p(composer, 2131099690),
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
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // primary must be a String and secondary a ConnectedPlatformAccounts. Both go to
                // ConnectedAccountsSummary as they are, with 0 as the last argument.
                val accounts = secondary as ConnectedPlatformAccounts
                ConnectedAccountsSummary(primary as String, accounts, composer, 0)
                Unit
            }
            else -> {
                // The default branch runs for any kind other than 0, 1 or 2. It expects p1 to be
                // PaddingValues, primary to be a ProfileMenuItem and secondary to be a
                // MutableState holding an AccountDetailsUiState.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When neither bit 1 nor bit 2 of changed is set, the composer is asked whether
                // paddingValues differs from last time, and 4 is added if it does, 2 if it does
                // not. For example, an incoming 16 becomes 20 or 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                // Skip when nothing changed
                if ((changed and 0x13) == 18) {
                    // This point is reached only when changed and 0x13 equals 18, so the padding
                    // must be reported unchanged. With 18, 18 and 0x13 is 18 and the branch may
                    // skip. With 20, 20 and 0x13 is 16 and everything is emitted again.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // paddingValues goes into the innermost call on c0.p_2.a, and the b_2.k and b_2.m
                // calls then wrap that result, each with a dimension resource. This is the only
                // place p1 is used.
                val contentModifier = b_2.m(
                    b_2.k(
                        b_2.h(c0.p_2.a, paddingValues).i(c_2.c),
                        A2.x_2.p(composer, 2131099678),
                        0.0f,
                        2
                    ),
                    0.0f,
                    A2.x_2.p(composer, 2131099678),
                    0.0f,
                    0.0f,
                    13
                )
                val horizontalStart = y.k_2.a
                // The outer column takes its spacing from y.k_2.g with one dimension resource,
                // while the row and the inner text column share another.
                val columnArrangement = y.k_2.g(A2.x_2.p(composer, 2131099666))
                val startAlignment = c0.c_2.y
                val columnPolicy = y.s_2.a(
                    columnArrangement,
                    startAlignment,
                    composer,
                    0
                )
                // These values belong to the outer column. The row and the text column later take
                // their own, while nodeFactory and the four setters are shared by all three nodes.
                val columnKeyHash = Q.y_2.q(composer)
                val composerImpl = composer as ComposerImpl
                val columnLocals = composerImpl.l()
                val columnMaterialized = c0.a_2.c(composer, contentModifier)
                val nodeFactory = A0.i.b
                // Emit the outer column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                val setCompositionLocalMap = A0.i.e
                Q.y_2.z(setCompositionLocalMap, composer, columnLocals)
                val setCompositeKeyHash = A0.i.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    j2.c_2.l(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, columnMaterialized)
                val verticalAlignment = c0.c_2.o
                val rowPolicy = y.T_2.a(
                    y.k_2.g(A2.x_2.p(composer, 2131099707)),
                    verticalAlignment,
                    composer,
                    48
                )
                val rowKeyHash = Q.y_2.q(composer)
                val rowLocals = composerImpl.l()
                // The row and the text column are materialized from plain c0.p_2.a, unlike the
                // outer column, whose modifier carries the padding.
                val rowMaterialized = c0.a_2.c(composer, c0.p_2.a)
                // Emit the row node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                Q.y_2.z(setMeasurePolicy, composer, rowPolicy)
                Q.y_2.z(setCompositionLocalMap, composer, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    j2.c_2.l(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                Q.y_2.z(setModifier, composer, rowMaterialized)
                // This image comes from a resource and is the row's first child. The text column
                // opened next becomes its second.
                m8.a_2.a(
                    s0.c_2.O(2131165327, composer, 0),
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
                val textColumnPolicy = y.s_2.a(
                    y.k_2.g(A2.x_2.p(composer, 2131099707)),
                    startAlignment,
                    composer,
                    0
                )
                val textColumnKeyHash = Q.y_2.q(composer)
                val textColumnLocals = composerImpl.l()
                val textColumnMaterialized = c0.a_2.c(composer, c0.p_2.a)
                // Emit the text column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                Q.y_2.z(setMeasurePolicy, composer, textColumnPolicy)
                Q.y_2.z(setCompositionLocalMap, composer, textColumnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKeyHash) {
                    j2.c_2.l(
                        textColumnKeyHash,
                        composerImpl,
                        textColumnKeyHash,
                        setCompositeKeyHash
                    )
                }
                Q.y_2.z(setModifier, composer, textColumnMaterialized)
                // The label comes from a string resource and the value below comes from state.
                // Both share a font family and sizes but differ in weight (600 against 500) and in
                // color resource.
                val label = PlaceholderBuilder.stringResource(composer, 2131820728)
                val labelFontSize = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099666)
                )
                val labelLineHeight = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099678)
                )
                val labelFontFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
                val labelWeight = FontFamilyValue(600)
                val labelColor = m3.g_2.s(composer, 2131034150)
                N.F1_2.b(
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
                // secondary's value is read during composition, which records a read of that state
                // in the current composition. The value must be a non-null AccountDetailsUiState,
                // or the cast throws.
                val dateOfJoining = ((secondary as MutableState<*>).value as AccountDetailsUiState).dateOfJoining
                val valueFontSize = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099666)
                )
                val valueLineHeight = I3.a_2.m0(
                    4294967296L,
                    A2.x_2.p(composer, 2131099678)
                )
                val valueFontFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
                val valueWeight = FontFamilyValue(500)
                val valueColor = m3.g_2.s(composer, 2131034250)
                N.F1_2.b(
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
                // The first endNode() closes the text column and the second closes the row. This
                // must happen before the menu item so it becomes the outer column's second child.
                composerImpl.endNode()
                composerImpl.endNode()
                // primary must be a ProfileMenuItem. It is passed with false, null and two
                // resource ids, and as the outer column's last child it is placed after the row.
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
                // This closes the outer column, so this branch's three startReusableNode calls are
                // matched by three endNode calls, just as branch 0 matches two with two.
                composerImpl.endNode()
                Unit
            }
        }
    }
}
