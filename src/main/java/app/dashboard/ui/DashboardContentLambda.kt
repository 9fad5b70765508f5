/*
 * Draws one of seven Compose layouts, chosen by branch: an item list under a counted header (0), a
 * platform info section with a close button and two action buttons (1), a platform card with an
 * icon, details and one button (2), a dashboard card (3), survey progress with an action button
 * (4), a clickable card under an image and a title (5), and a list of language options (any other
 * value). invoke reads the three constructor captures under rotated local names. It casts p1 to
 * the branch's first argument type, p2 to the composer and p3 to an Int of change bits, and it may
 * return early after a skip test. Each nested layout repeats the same sequence: c0(), then
 * k(factory) or m0(), then the Q.y_2.z setters, and later a closing r(true). Click callbacks are
 * stored through N() and j0() and rebuilt only when the values they check report a change or the
 * slot is still empty. Every arm returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.ui

import analytics.AnalyticsLogger
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.IndexedAction
import app.callbacks.BoundCallback
import app.callbacks.IndexedCallback
import app.components.Components
import app.dashboard.cards.DashboardCard
import app.dashboard.cards.SurveyProgress
import app.home2.DashboardUiState
import app.image.RemoteImage
import app.image.ImageLoader as IconLoader
import app.items.ItemUiModel
import app.items.ItemsViewModel
import app.platformcard.PlatformCardSingletons
import app.platforms.PlatformAction
import app.platforms.PlatformComposableSingletons
import app.platforms.PlatformInfoContent
import app.screens.ScreenViewModel
import app.selection.SelectedStateContent
import app.settings.ui.LanguageOption
import app.ui.compose3.ComposeScreensKt
import app.ui.compose3.InfoSection
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import N.F1_2
import N.T0_2
import Q.b0_2
import Q.i0_2
import y.N_2
import y.O_2
import y.T_2
import y.V_2

/**
 * Composable content lambdas; [branch] selects which one runs.
 */
class DashboardContentLambda(
    val firstCapture: Any?,
    val branch: Int,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the captures in a different order and forwards them. Its first argument becomes
     * secondCapture, its second becomes thirdCapture, and its third, typed b0_2, becomes
     * firstCapture. The primary constructor types all three as Any?, so a positional swap is not
     * caught at compile time. The b0_2 parameter here is the only typed one.
     */
    constructor(secondCapture: Any?, thirdCapture: Any?, firstCapture: b0_2, branch: Int) :
        this(firstCapture, branch, secondCapture, thirdCapture)

    /**
     * Always returns Unit; the work is the calls made on the composer passed as p2. An argument
     * whose type does not fit the chosen arm throws ClassCastException at its cast. The arm is
     * picked once per call from branch, and any value outside 0 through 5 falls to the
     * language-option arm.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // emptyValue is compared by identity (===) with what N() returns; a slot that still holds
        // it always gets a new callback stored. modifier is the base value that most chains below
        // start from.
        val emptyValue = Q.l_2.a
        val modifier = c0.p_2.a
        val unit = Unit
        // The locals rotate the fields. capturedFirst reads thirdCapture, capturedSecond reads
        // firstCapture and capturedThird reads secondCapture. For example, in arm 0 the
        // ItemsViewModel comes from the constructor's thirdCapture and the count holder from
        // firstCapture.
        val capturedFirst = thirdCapture
        val capturedSecond = firstCapture
        val capturedThird = secondCapture
        when (branch) {
            0 -> {
                val paddingValues = p1 as N_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                // dirty merges a result for paddingValues into changed only when the bits worth 2
                // and 4 (mask 6) are both clear; f(paddingValues) chooses between adding 4 and
                // adding 2. Example: changed = 16 gives (16 and 6) = 0. If f returns false, dirty
                // is 18, and 18 and 0x13 = 18 enters the skip test. If f returns true, dirty is
                // 20, and 20 and 0x13 = 16, so the content is emitted.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2) else changed
                // Skip when nothing the content reads has changed.
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as Q.r_2
                    // Even when the mask matches, the early return happens only if C() returns
                    // true; otherwise the arm runs in full.
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // The chain is built inside out. paddingValues goes to the innermost b_2.h call,
                // and that result passes through m9.g_2.q with m9.g_2.n(composer). Next comes
                // b_2.k with one dimension resource, and last b_2.m with another.
                val content = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.k(
                        m9.g_2.q(
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                            m9.g_2.n(composer),
                        ),
                        A2.x_2.p(composer, 2131100546), 0.0f, 2,
                    ),
                    0.0f, A2.x_2.p(composer, 2131100541), 0.0f, 0.0f, 13,
                )
                // The outer column's policy takes y.k_2.g(16) as its arrangement and c0.c_2.y as
                // its alignment. start is reused by the inner column below.
                val spacing = y.k_2.g(16)
                val start = c0.c_2.y
                val columnPolicy = y.s_2.a(spacing, start, composer, 6)
                // keyHash and localMap are read before c0() and written in after the k or m0
                // choice. Every nested block below reads its own pair at the same point.
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, content)
                val factory = A0.i.b
                composerImpl.c0()
                // The test on S chooses between k(factory) and m0(). The same test gates the
                // key-hash write below, so when S is true that write always runs.
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = A0.i.f
                // The setters run in a fixed order: measure policy, local map, key hash
                // (conditionally), modifier. The setter values are held in locals because every
                // nested block in this arm reuses them.
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = A0.i.e
                Q.y_2.z(setLocalMap, composer, localMap)
                val setKeyHash = A0.i.i
                // When S is false, the key-hash write runs only if N() returns something other
                // than keyHash; an equal value skips it.
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                // The inner column uses y.k_2.c with flags 0 rather than the outer column's
                // y.k_2.g(16). It holds the title and the row, and the outer column holds the
                // inner column and then the item loop.
                val innerPolicy = y.s_2.a(y.k_2.c, start, composer, 0)
                val innerKeyHash = Q.y_2.q(composer)
                val innerLocalMap = composerImpl.l()
                val innerMaterialized = c0.a_2.c(composer, modifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, innerPolicy)
                Q.y_2.z(setLocalMap, composer, innerLocalMap)
                if (composerImpl.S || composerImpl.N() != innerKeyHash) {
                    j2.c_2.l(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, innerMaterialized)
                // The title, label and count texts share size 14, line height 20, weight 500 and
                // one font resource; only their string and color resources differ. The label call
                // passes a modifier and 65532 where the other two pass null and 65534.
                val title = I2.f_2.e0(composer, 2131821049)
                val titleSize = I3.a_2.b0(14)
                val titleLineHeight = I3.a_2.b0(20)
                val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val titleWeight = P0.t_2(500)
                val titleColor = m3.g_2.s(composer, 2131034249)
                F1_2.b(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 0, titleLineHeight, 16646104),
                    composer, 0, 0, 65534,
                )
                val centerVertically = c0.c_2.o
                val rowSpacing = y.k_2.g(4)
                // The row spans the full fraction 1.0 and is laid out by T_2.a with y.k_2.g(4) and
                // c0.c_2.o; it holds the label, the image and the count.
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val rowPolicy = T_2.a(rowSpacing, centerVertically, composer, 54)
                val rowKeyHash = Q.y_2.q(composer)
                val rowLocalMap = composerImpl.l()
                val rowMaterialized = c0.a_2.c(composer, rowModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, rowPolicy)
                Q.y_2.z(setLocalMap, composer, rowLocalMap)
                if (composerImpl.S || composerImpl.N() != rowKeyHash) {
                    j2.c_2.l(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, rowMaterialized)
                val label = I2.f_2.e0(composer, 2131820687)
                // Same argument check as the weight modifier performs.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // With weight 1.0 and fill false, the label takes the row's leftover width, so the
                // image (size 20) and the count follow it at the row's end.
                val element = LayoutWeightElement(1.0f, false)
                val labelSize = I3.a_2.b0(14)
                val labelLineHeight = I3.a_2.b0(20)
                val labelFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val labelWeight = P0.t_2(500)
                val labelColor = m3.g_2.s(composer, 2131034161)
                F1_2.b(
                    label, element, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(labelColor, labelSize, labelWeight, labelFont, 0L, 0, labelLineHeight, 16646104),
                    composer, 0, 0, 65532,
                )
                m8.a_2.a(
                    s0.c_2.O(2131165538, composer, 0), null, androidx.compose.foundation.layout.c_2.j(modifier, 20), null,
                    null, 0.0f, null, composer, 432, 120,
                )
                // The count is read from capturedSecond's value as a Number and narrowed with
                // toInt(), so a Long or Double is accepted: 3.7 becomes 3. A null value fails the
                // cast and throws. The single number is the only format argument for the string.
                val countText = I2.f_2.d0(
                    2131821063,
                    arrayOf<Any?>(((capturedSecond as b0_2).value as Number).toInt()),
                    composer,
                )
                val countSize = I3.a_2.b0(14)
                val countLineHeight = I3.a_2.b0(20)
                val countFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val countWeight = P0.t_2(500)
                val countColor = m3.g_2.s(composer, 2131034161)
                F1_2.b(
                    countText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(countColor, countSize, countWeight, countFont, 0L, 0, countLineHeight, 16646104),
                    composer, 0, 0, 65534,
                )
                // These two r(true) calls pair with the row's c0() and then the inner column's
                // c0(), so the item loop below follows them in the outer column.
                composerImpl.r(true)
                composerImpl.r(true)
                // Y(-1152216696) wraps the whole loop and pairs with the r(false) after it. An
                // empty list emits no items but still runs that pair.
                composerImpl.Y(-1152216696)
                // The list is read from the holder's value on each invocation. The cast is
                // unchecked, so element types are not verified when the list is taken.
                for (item in (capturedThird as b0_2).value as List<ItemUiModel>) {
                    composerImpl.Y(-1861571714)
                    val viewModel = capturedFirst as ItemsViewModel
                    // Kotlin's or, unlike ||, evaluates both sides, so h(viewModel) and f(item)
                    // both run on every pass. If either reports a change, or N() returns
                    // emptyValue, a new ItemActionLambda with index 0 is built and stored with
                    // j0(); otherwise the stored one is reused.
                    val firstChanged = composerImpl.h(viewModel) or composerImpl.f(item)
                    var firstAction = composerImpl.N()
                    if (firstChanged || firstAction === emptyValue) {
                        firstAction = ItemActionLambda(viewModel, item, 0)
                        composerImpl.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composerImpl.r(false)
                    // The second action follows the same rule with index 1 under its own Y key.
                    // Each Y call here keeps its following r(false), and the two keys differ.
                    composerImpl.Y(-1861569315)
                    val secondChanged = composerImpl.h(viewModel) or composerImpl.f(item)
                    var secondAction = composerImpl.N()
                    if (secondChanged || secondAction === emptyValue) {
                        secondAction = ItemActionLambda(viewModel, item, 1)
                        composerImpl.j0(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    composerImpl.r(false)
                    // Each item goes to s0.c_2.f with its two actions, null and flags 0, once per
                    // list entry and in list order.
                    s0.c_2.f(item, onFirst, onSecond, null, composer, 0)
                }
                // r(false) ends the pair opened by Y(-1152216696), and the final r(true) pairs
                // with the outer column's c0().
                composerImpl.r(false)
                composerImpl.r(true)
                return unit
            }

            1 -> {
                p1 as y.u_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                // Arms 1 to 4 test the incoming bits directly, without merging a result for p1.
                // With mask 0x11, changed = 16 enters the skip test, while 17 or 0 does not. p1 is
                // only cast, and the cast still throws on a wrong type.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // The column spans the full fraction 1.0 and passes through b_2.i with dimension
                // resource 2131099678. It holds the header row, the info section and the button
                // row.
                val columnModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    A2.x_2.p(composer, 2131099678),
                )
                val columnPolicy = y.s_2.a(y.k_2.c, c0.c_2.y, composer, 0)
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, columnModifier)
                val factory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = A0.i.e
                Q.y_2.z(setLocalMap, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                // The header row uses y.k_2.b with c0.c_2.m and flags 6. Its only child is the
                // icon button, and r(true) after that button ends it.
                val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val spaceBetween = y.k_2.b
                val centerVertically = c0.c_2.m
                val headerPolicy = T_2.a(spaceBetween, centerVertically, composer, 6)
                val headerKeyHash = Q.y_2.q(composer)
                val headerLocalMap = composerImpl.l()
                val headerMaterialized = c0.a_2.c(composer, headerModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, headerPolicy)
                Q.y_2.z(setLocalMap, composer, headerLocalMap)
                if (composerImpl.S || composerImpl.N() != headerKeyHash) {
                    j2.c_2.l(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, headerMaterialized)
                val closeModifier = androidx.compose.foundation.layout.c_2.j(modifier, A2.x_2.p(composer, 2131099678))
                val iconContent = PlatformComposableSingletons.iconContent
                // onClose is capturedSecond, which is the constructor's firstCapture. It drives
                // this icon button directly and also the first bottom button, wrapped in
                // IndexedAction.
                val onClose = capturedSecond as () -> Unit
                T0_2.d(onClose, closeModifier, false, null, iconContent, composer, 196608, 28)
                composerImpl.r(true)
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, A2.x_2.p(composer, 2131099670)))
                // InfoSection.render gets PlatformInfoContent.INSTANCE and flags 8. It sits
                // between two calls that each take one dimension resource, y.c_2.a before it and
                // i0_2.B after it.
                InfoSection.render(PlatformInfoContent.INSTANCE, composer, 8)
                i0_2.B(2131099678, composer, modifier, composer)
                // The button row spans the full fraction 1.0 with c_2.d(…, 43) and uses y.k_2.a.
                // Both buttons are inside it, and the two r(true) calls at the end close this row
                // and then the column.
                val buttonsModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    43,
                )
                val buttonsPolicy = T_2.a(y.k_2.a, centerVertically, composer, 0)
                val buttonsKeyHash = Q.y_2.q(composer)
                val buttonsLocalMap = composerImpl.l()
                val buttonsMaterialized = c0.a_2.c(composer, buttonsModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, buttonsPolicy)
                Q.y_2.z(setLocalMap, composer, buttonsLocalMap)
                if (composerImpl.S || composerImpl.N() != buttonsKeyHash) {
                    j2.c_2.l(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, buttonsMaterialized)
                val firstButtonModifier = androidx.compose.foundation.a_2.a(
                    m6.a_2.l(
                        modifier, A2.x_2.p(composer, 2131099649),
                        m3.g_2.s(composer, 2131034160), D.e_2.a(8),
                    ),
                    m3.g_2.s(composer, 2131034955),
                    D.e_2.a(A2.x_2.p(composer, 2131099707)),
                )
                val firstColors = N.j_2(
                    m3.g_2.s(composer, 2131034955), m3.g_2.s(composer, 2131034160),
                    m3.g_2.s(composer, 2131034251), m3.g_2.s(composer, 2131034241),
                )
                val firstVertical = A2.x_2.p(composer, 2131099654)
                val firstHorizontal = A2.x_2.p(composer, 2131099666)
                // The same two dimension values are passed as (horizontal, vertical, horizontal,
                // vertical); the second button builds its padding the same way.
                val firstPadding = O_2(firstHorizontal, firstVertical, firstHorizontal, firstVertical)
                composerImpl.Y(934649849)
                // The first button's action depends only on onClose. A change reported by
                // f(onClose), or an empty slot, stores a new IndexedAction(onClose, 8).
                val closeChanged = composerImpl.f(onClose)
                var firstAction = composerImpl.N()
                if (closeChanged || firstAction === emptyValue) {
                    firstAction = IndexedAction(onClose, 8)
                    composerImpl.j0(firstAction)
                }
                val onFirst = firstAction as () -> Unit
                composerImpl.r(false)
                T0_2.a(
                    onFirst, firstButtonModifier, false, null, firstColors, null, null, firstPadding,
                    PlatformComposableSingletons.firstButtonContent, composer, 805306368, 364,
                )
                // The gap between the two buttons uses dimension 2131099707, the same resource
                // that sets the first button's shape radius and the second button's shape.
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, A2.x_2.p(composer, 2131099707)))
                val secondColors = N.j_2(
                    j0.p_2.g, m3.g_2.s(composer, 2131034241),
                    m3.g_2.s(composer, 2131034251), m3.g_2.s(composer, 2131034241),
                )
                val secondButtonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val secondShape = D.e_2.a(A2.x_2.p(composer, 2131099707))
                val secondVertical = A2.x_2.p(composer, 2131099654)
                val secondHorizontal = A2.x_2.p(composer, 2131099666)
                val secondPadding = O_2(secondHorizontal, secondVertical, secondHorizontal, secondVertical)
                composerImpl.Y(934705509)
                // callback is capturedThird (secondCapture) and state is capturedFirst
                // (thirdCapture). PlatformAction(callback, state, 0) is rebuilt when f(callback)
                // or h(state) reports a change, and both checks always run because or evaluates
                // both sides.
                val callback = capturedThird as Function1<*, *>
                val callbackChanged = composerImpl.f(callback)
                val state = capturedFirst as PlatformUiState
                val secondChanged = callbackChanged or composerImpl.h(state)
                var secondAction = composerImpl.N()
                if (secondChanged || secondAction === emptyValue) {
                    secondAction = PlatformAction(callback, state, 0)
                    composerImpl.j0(secondAction)
                }
                val onSecond = secondAction as () -> Unit
                composerImpl.r(false)
                T0_2.a(
                    onSecond, secondButtonModifier, false, secondShape, secondColors, null, null, secondPadding,
                    PlatformComposableSingletons.secondButtonContent, composer, 805306416, 356,
                )
                composerImpl.r(true)
                composerImpl.r(true)
                return unit
            }

            2 -> {
                p1 as y.u_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // The column passes through b_2.i with resource 2131099660, the same resource used
                // for the title size below. It holds the header row, the divider and the details
                // row.
                val columnModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    A2.x_2.p(composer, 2131099660),
                )
                val top = y.k_2.c
                val start = c0.c_2.y
                val columnPolicy = y.s_2.a(top, start, composer, 0)
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, columnModifier)
                val factory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = A0.i.e
                Q.y_2.z(setLocalMap, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                val centerVertically = c0.c_2.o
                // The header row is spaced by y.k_2.g with resource 2131099699 and centered with
                // c0.c_2.o. It holds the icon and the title, and the r(true) after the title ends
                // it.
                val headerPolicy = T_2.a(y.k_2.g(A2.x_2.p(composer, 2131099699)), centerVertically, composer, 48)
                val headerKeyHash = Q.y_2.q(composer)
                val headerLocalMap = composerImpl.l()
                val headerMaterialized = c0.a_2.c(composer, modifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, headerPolicy)
                Q.y_2.z(setLocalMap, composer, headerLocalMap)
                if (composerImpl.S || composerImpl.N() != headerKeyHash) {
                    j2.c_2.l(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, headerMaterialized)
                val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, A2.x_2.p(composer, 2131099666))
                m8.a_2.a(
                    s0.c_2.O(2131165398, composer, 0), I2.f_2.e0(composer, 2131820739), iconModifier, null, null,
                    0.0f, null, composer, 0, 120,
                )
                // Here PlatformUiState is capturedSecond (firstCapture), while arm 1 reads it from
                // capturedFirst (thirdCapture). The same type sits in a different field per arm,
                // so each lambda must be built with that arm's order.
                val state = capturedSecond as PlatformUiState
                // The title formats state.name as the single argument of string 2131820707; the
                // size and line height are built by I3.a_2.m0 from dimension resources.
                val title = I2.f_2.d0(2131820707, arrayOf<Any?>(state.name), composer)
                val titleSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099660))
                val titleLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099671))
                val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val titleWeight = P0.t_2(600)
                val titleColor = m3.g_2.s(composer, 2131034252)
                F1_2.b(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 0, titleLineHeight, 16646104),
                    composer, 0, 0, 65534,
                )
                composerImpl.r(true)
                // The divider uses all defaults (mask 31) and separates the header row from the
                // details row.
                Components.divider(null, 0L, 0.0f, 0.0f, 0.0f, composer, 0, 31)
                // The details row holds the remote image, a gap, the text column, another gap and
                // the button. The last two r(true) calls end this row and then the outer column.
                val detailsModifier = androidx.compose.foundation.layout.c_2.p(modifier, 3)
                val detailsPolicy = T_2.a(y.k_2.a, centerVertically, composer, 48)
                val detailsKeyHash = Q.y_2.q(composer)
                val detailsLocalMap = composerImpl.l()
                val detailsMaterialized = c0.a_2.c(composer, detailsModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, detailsPolicy)
                Q.y_2.z(setLocalMap, composer, detailsLocalMap)
                if (composerImpl.S || composerImpl.N() != detailsKeyHash) {
                    j2.c_2.l(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, detailsMaterialized)
                val iconUrl = state.iconUrl
                composerImpl.Y(2124630839)
                var imageCallback = composerImpl.N()
                // There is no dependency check here: the first IndexedCallback(5) stored in the
                // slot is reused on every later pass.
                if (imageCallback === emptyValue) {
                    imageCallback = IndexedCallback(5)
                    composerImpl.j0(imageCallback)
                }
                val onImage = imageCallback as () -> Unit
                composerImpl.r(false)
                // The loader is capturedThird (secondCapture) and the URL is state.iconUrl, read
                // on each invocation.
                RemoteImage.render(
                    capturedThird as IconLoader, iconUrl, false, 0, 0, 0, onImage, 0, true, false, composer,
                    102236160, 1724,
                )
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, A2.x_2.p(composer, 2131099707)))
                // The text column gets V_2.a(modifier, 1.0f) and holds only the description; the
                // r(true) after the description ends it.
                val textModifier = V_2.a(modifier, 1.0f)
                val textPolicy = y.s_2.a(top, start, composer, 0)
                val textKeyHash = Q.y_2.q(composer)
                val textLocalMap = composerImpl.l()
                val textMaterialized = c0.a_2.c(composer, textModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, textPolicy)
                Q.y_2.z(setLocalMap, composer, textLocalMap)
                if (composerImpl.S || composerImpl.N() != textKeyHash) {
                    j2.c_2.l(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, textMaterialized)
                val description = I2.f_2.e0(composer, 2131820706)
                val descriptionSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099654))
                val descriptionLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099666))
                val descriptionFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val descriptionWeight = P0.t_2(500)
                val descriptionColor = m3.g_2.s(composer, 2131034250)
                F1_2.b(
                    description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(
                        descriptionColor, descriptionSize, descriptionWeight, descriptionFont, 0L, 0,
                        descriptionLineHeight, 16646104,
                    ),
                    composer, 0, 0, 65534,
                )
                composerImpl.r(true)
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, A2.x_2.p(composer, 2131099666)))
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, A2.x_2.p(composer, 2131099684))
                val buttonShape = D.e_2.a(A2.x_2.p(composer, 2131099707))
                val defaultPadding = N.k_2.a
                val buttonColors = N.k_2.a(m3.g_2.s(composer, 2131034160), m3.g_2.s(composer, 2131034955), composer, 12)
                val buttonHorizontal = A2.x_2.p(composer, 2131099654)
                val buttonVertical = A2.x_2.p(composer, 2131099699)
                val buttonPadding = O_2(buttonHorizontal, buttonVertical, buttonHorizontal, buttonVertical)
                composerImpl.Y(2124662229)
                // callback is capturedFirst (thirdCapture). The action is PlatformAction with
                // index 1, where arm 1 uses 0. It is rebuilt when f(callback) or h(state) reports
                // a change or the slot is empty.
                val callback = capturedFirst as Function1<*, *>
                val buttonChanged = composerImpl.f(callback) or composerImpl.h(state)
                var buttonAction = composerImpl.N()
                if (buttonChanged || buttonAction === emptyValue) {
                    buttonAction = PlatformAction(callback, state, 1)
                    composerImpl.j0(buttonAction)
                }
                val onButton = buttonAction as () -> Unit
                composerImpl.r(false)
                T0_2.a(
                    onButton, buttonModifier, false, buttonShape, buttonColors, null, null, buttonPadding,
                    PlatformCardSingletons.buttonContent, composer, 805306368, 356,
                )
                composerImpl.r(true)
                composerImpl.r(true)
                return unit
            }

            3 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // The holder's value is read on each invocation, so DashboardCard receives the
                // current DashboardUiState. This arm opens no layout blocks, so it has no closing
                // r calls.
                val dashboard = (capturedSecond as b0_2).value as DashboardUiState
                val logger = capturedFirst as AnalyticsLogger
                DashboardCard(
                    dashboard,
                    capturedThird as () -> Unit,
                    logger,
                    composer,
                    512,
                )
                return unit
            }

            4 -> {
                p1 as y.u_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // There is a single column here, padded through b_2.i with resource 2131099666;
                // its one c0() pairs with the r(true) at the end of the arm.
                val columnModifier = androidx.compose.foundation.layout.b_2.i(modifier, A2.x_2.p(composer, 2131099666))
                val columnPolicy = y.s_2.a(y.k_2.c, c0.c_2.y, composer, 0)
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, columnModifier)
                val factory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                // The setters are passed inline here instead of through locals, because this arm
                // opens only one block.
                Q.y_2.z(A0.i.f, composer, columnPolicy)
                Q.y_2.z(A0.i.e, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Q.y_2.z(A0.i.c, composer, materialized)
                // The state comes from capturedSecond (firstCapture) itself, not from a b0_2
                // holder's value as in arm 3.
                val dashboard = capturedSecond as DashboardUiState
                val inProgress = dashboard.userDashboard.survey.isSurveyInProgress
                val cards = dashboard.userDashboard
                val total = cards.survey.totalSurveyQuestionCount
                // SurveyProgress gets the in-progress flag, the current answer step, the total
                // question count and the completion reward points, in that order.
                SurveyProgress(
                    inProgress,
                    cards.survey.surveyAnswerStep,
                    total,
                    dashboard.rewardPoints.surveyCompletion,
                    composer,
                    0,
                )
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, A2.x_2.p(composer, 2131099678)))
                // The button text follows isSurveyInProgress: string 2131821092 while a survey is
                // in progress, 2131821120 otherwise. Each arm wraps its lookup in its own Y key
                // and r(false), so the two keys must stay distinct.
                val survey = if (cards.survey.isSurveyInProgress) {
                    composerImpl.Y(-804405857)
                    val text = I2.f_2.e0(composer, 2131821092)
                    composerImpl.r(false)
                    text
                } else {
                    composerImpl.Y(-804322560)
                    val text = I2.f_2.e0(composer, 2131821120)
                    composerImpl.r(false)
                    text
                }
                val modifier2 = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    A2.x_2.p(composer, 2131099684),
                )
                composerImpl.Y(-995766954)
                val logger = capturedThird as AnalyticsLogger
                // All three checks run, since or evaluates both sides. If any reports a change, or
                // the slot is empty, a new BoundCallback(logger, 7, dashboard, onAction) is
                // stored.
                val dependenciesChanged = composerImpl.h(logger) or composerImpl.h(dashboard)
                val onAction = capturedFirst as () -> Unit
                val actionChanged = dependenciesChanged or composerImpl.f(onAction)
                var clickAction = composerImpl.N()
                if (actionChanged || clickAction === emptyValue) {
                    clickAction = BoundCallback(logger, 7, dashboard, onAction)
                    composerImpl.j0(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.r(false)
                // actionButton gets the full-width modifier, the chosen label, resource 2131165543
                // and onClick; the other arguments are fixed values.
                Components.actionButton(
                    modifier2, survey, 0, 0, 0, 0, 0, true, 2131165543, false, false, onClick, false, 0, composer,
                    817889280, 13436,
                )
                composerImpl.r(true)
                return unit
            }

            5 -> {
                val paddingValues = p1 as N_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2) else changed
                // This arm uses the same merged-bits skip test as arm 0: changed = 16 with f false
                // gives 18 and enters the test, while f true gives 20 and does not.
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // The chain matches arm 0's but uses dimension resources 2131099671 and
                // 2131099678.
                val content = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.k(
                        m9.g_2.q(
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                            m9.g_2.n(composer),
                        ),
                        A2.x_2.p(composer, 2131099671), 0.0f, 2,
                    ),
                    0.0f, A2.x_2.p(composer, 2131099678), 0.0f, 0.0f, 13,
                )
                val centerHorizontally = c0.c_2.z
                val topArrangement = y.k_2.a
                // The column is spaced by resource 2131099678 and aligned with c0.c_2.z (flags
                // 48). It holds the image, the text column and the card.
                val columnPolicy = y.s_2.a(y.k_2.g(A2.x_2.p(composer, 2131099678)), centerHorizontally, composer, 48)
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, content)
                val factory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = A0.i.e
                Q.y_2.z(setLocalMap, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                // The image uses a string resource for its description and a size of 150 through
                // c_2.j.
                m8.a_2.a(
                    s0.c_2.O(2131165360, composer, 0), I2.f_2.e0(composer, 2131820719),
                    androidx.compose.foundation.layout.c_2.j(modifier, 150), null, null, 0.0f, null, composer, 384, 120,
                )
                // The text column spans the full width and holds only the title; the r(true) after
                // the title ends it.
                val textModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val top = y.k_2.c
                val start = c0.c_2.y
                val textPolicy = y.s_2.a(top, start, composer, 0)
                val textKeyHash = Q.y_2.q(composer)
                val textLocalMap = composerImpl.l()
                val textMaterialized = c0.a_2.c(composer, textModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, textPolicy)
                Q.y_2.z(setLocalMap, composer, textLocalMap)
                if (composerImpl.S || composerImpl.N() != textKeyHash) {
                    j2.c_2.l(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, textMaterialized)
                val title = I2.f_2.e0(composer, 2131821182)
                val titleSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099671))
                val titleLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099680))
                val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val titleWeight = P0.t_2(600)
                val titleColor = m3.g_2.s(composer, 2131034250)
                val titleStyle = L0.N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 0, titleLineHeight, 16646104)
                // HorizontalAlignElement(start) aligns the title to the start within its column.
                F1_2.b(
                    title, HorizontalAlignElement(start), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65532,
                )
                composerImpl.r(true)
                val cardModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The action is rebuilt only when h(viewModel) or h(context) reports a change or
                // the slot is empty. selectionState is passed into BoundCallback(viewModel, 9,
                // context, selectionState) but is not part of the check.
                composerImpl.Y(321783991)
                val viewModel = capturedThird as ScreenViewModel
                val viewModelChanged = composerImpl.h(viewModel)
                val context = capturedFirst as Context
                val clickChanged = viewModelChanged or composerImpl.h(context)
                var clickAction = composerImpl.N()
                val selectionState = capturedSecond as b0_2
                if (clickChanged || clickAction === emptyValue) {
                    clickAction = BoundCallback(viewModel, 9, context, selectionState)
                    composerImpl.j0(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.r(false)
                // The card's modifier carries onClick through androidx.compose.foundation.a_2.d,
                // so a tap anywhere on the card runs the stored BoundCallback.
                val clickableModifier = androidx.compose.foundation.a_2.d(cardModifier, false, null, onClick, 7)
                val cardShape = D.e_2.a(A2.x_2.p(composer, 2131099707))
                val cardColors = T0_2.i(m3.g_2.s(composer, 2131034955), composer, 0)
                val borderWidth = A2.x_2.p(composer, 2131099670)
                val border = m6.i.a(m3.g_2.s(composer, 2131034244), borderWidth)
                // The card gets a shape from resource 2131099707, colors, T0_2.j(0, 62), a border
                // of width 2131099670, and content built by Y.i.d from
                // SelectedStateContent(selectionState, 1).
                T0_2.b(
                    clickableModifier, cardShape, cardColors, T0_2.j(0, 62), border,
                    Y.i.d(-1205729987, SelectedStateContent(selectionState, 1), composer), composer, 196608, 0,
                )
                composerImpl.r(true)
                return unit
            }

            else -> {
                // Every branch value other than 0 through 5, for example 6 or -1, lands here.
                val paddingValues = p1 as N_2
                val composer = p2 as Q.m_2
                val changed = p3 as Int
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return unit
                    }
                }
                // Unlike arms 0 and 5, this chain starts from modifier padded by paddingValues and
                // then applies .i(c_2.c).
                val content = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.h(modifier, paddingValues)
                            .i(androidx.compose.foundation.layout.c_2.c),
                        A2.x_2.p(composer, 2131099671), 0.0f, 2,
                    ),
                    0.0f, A2.x_2.p(composer, 2131099678), 0.0f, 0.0f, 13,
                )
                val topArrangement = y.k_2.a
                val spacing = y.k_2.g(A2.x_2.p(composer, 2131099678))
                val start = c0.c_2.y
                val columnPolicy = y.s_2.a(spacing, start, composer, 0)
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, content)
                val factory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = A0.i.e
                Q.y_2.z(setLocalMap, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                // The title uses size 16, line height 24 and weight P0.t_2.g, a larger size than
                // the texts in arm 0.
                val title = I2.f_2.e0(composer, 2131821104)
                val titleSize = I3.a_2.b0(16)
                val titleLineHeight = I3.a_2.b0(24)
                val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val titleWeight = P0.t_2.g
                val titleColor = m3.g_2.s(composer, 2131034252)
                F1_2.b(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 0, titleLineHeight, 16646104),
                    composer, 0, 0, 65534,
                )
                // The options column is spaced by resource 2131099666 and holds one
                // LanguageOptionItem per option. The final two r(true) calls end it and then the
                // outer column.
                val optionsPolicy = y.s_2.a(y.k_2.g(A2.x_2.p(composer, 2131099666)), start, composer, 0)
                val optionsKeyHash = Q.y_2.q(composer)
                val optionsLocalMap = composerImpl.l()
                val optionsMaterialized = c0.a_2.c(composer, modifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, optionsPolicy)
                Q.y_2.z(setLocalMap, composer, optionsLocalMap)
                if (composerImpl.S || composerImpl.N() != optionsKeyHash) {
                    j2.c_2.l(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, optionsMaterialized)
                composerImpl.Y(1302837983)
                // The options are capturedThird (secondCapture), the selection holder is
                // capturedSecond (firstCapture) and onSelect is capturedFirst (thirdCapture). An
                // empty list shows the title with no options.
                for (option in capturedThird as List<LanguageOption>) {
                    val selection = capturedSecond as b0_2
                    // An option counts as selected when the holder's value equals option.code. A
                    // null value matches only a null code, and options with the same code all show
                    // as selected at once. Example: with value "x" and codes "x" and "y", only the
                    // first item is selected.
                    val selected = (selection.value as String?) == option.code
                    composerImpl.Y(-1915178142)
                    val optionChanged = composerImpl.f(option)
                    val onSelect = capturedFirst as Function1<*, *>
                    // Both checks run on each pass. BoundCallback(option, 10, onSelect, selection)
                    // is rebuilt when either reports a change or the slot is empty, and selection
                    // is passed in but not checked.
                    val selectChanged = optionChanged or composerImpl.f(onSelect)
                    var selectAction = composerImpl.N()
                    if (selectChanged || selectAction === emptyValue) {
                        selectAction = BoundCallback(option, 10, onSelect, selection)
                        composerImpl.j0(selectAction)
                    }
                    val onClick = selectAction as () -> Unit
                    composerImpl.r(false)
                    ComposeScreensKt.LanguageOptionItem(option, selected, onClick, composer, 0)
                }
                // r(false) ends the pair opened by Y(1302837983) around the loop; the two r(true)
                // calls then close the options column and the outer column, in that order.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(true)
                return unit
            }
        }
    }
}
