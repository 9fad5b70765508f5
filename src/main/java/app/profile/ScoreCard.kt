/*
 * Builds a score card by calling the composer directly: a header row holding a title, an icon with
 * the dashboard's formatted total, and a button that calls onRemoveClick, followed by a dashed
 * line, the points figure, a divider and a PointsInfo section. invoke either skips the whole body
 * or emits every node. Each layout node follows the same order: compute its measure policy, key
 * hash, locals and materialized modifier, start a reusable node, create or reuse it, then apply
 * those values. Nodes nest and must be closed with endNode in reverse order. The two click
 * callbacks are wrapped in remembered lambdas inside their own replace groups.
 */
package app.profile

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.home2.DashboardUiState
import com.sun.jna.n_2
import components.PointsInfo
import java.text.DecimalFormat
import loading.ImageLoader
import Q.m_2 as Composer
import Q.r_2 as ComposerImpl
import Q.y_2 as Updaters
import L0.N_2 as TextStyle
import P0.t_2 as FontWeight
import y.u_2 as ColumnScope

/**
 * Implements a three-argument function type so an instance can be handed over as column content.
 * points feeds the lower text, model supplies the total and is passed on to PointsInfo, and
 * enabled drives both the button's 0.2f or 1.0f factor and its clickable flag.
 */
class ScoreCard(
    val points: Int,
    val onInfoClick: () -> Unit,
    val details: ImageLoader,
    val model: DashboardUiState,
    val enabled: Boolean,
    val onRemoveClick: () -> Unit
) : (ColumnScope?, Composer, Int) -> Unit {

    override fun invoke(CardNavBuilder: ColumnScope?, composer: Composer, i: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            // Skipping jumps past everything, so no node or group is opened here and nothing needs
            // closing on this path.
            composer.skipToGroupEnd()
        } else {
            // modifier is the starting point for every child modifier below, so each child chain
            // begins from it rather than from columnModifier.
            val modifier = c0.p_2.a
            val columnModifier = b_2.j(modifier, A2.x_2.p(composer, 2131099666), A2.x_2.p(composer, 2131099678))
            val top = y.k_2.c
            val start = c0.c_2.y
            val columnPolicy = y.s_2.a(top, start, composer, 0)
            val columnHash = Updaters.q(composer)
            val composerImpl = composer as ComposerImpl
            val columnLocals = composerImpl.l()
            val columnMaterialized = c0.a_2.c(composer, columnModifier)
            val constructor = A0.i.b
            // Outer column node
            composerImpl.startReusableNode()
            // On insertion a fresh node is built from constructor. On recomposition the node
            // already at this position is reused, and only the values below are applied again.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = A0.i.f
            Updaters.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = A0.i.e
            Updaters.z(setLocals, composer, columnLocals)
            val setKeyHash = A0.i.i
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                j2.c_2.l(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = A0.i.c
            Updaters.z(setModifier, composer, columnMaterialized)

            // Header row node
            val headerModifier = c_2.c(modifier, 1.0f)
            val headerPolicy = y.T_2.a(y.k_2.f, c0.c_2.o, composer, 54)
            val headerHash = Updaters.q(composer)
            val headerLocals = composerImpl.l()
            val headerMaterialized = c0.a_2.c(composer, headerModifier)
            // Opens the header row inside the outer column. It is closed at the second endNode()
            // after the button label.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            // The setter references taken for the outer column are reused for every nested node,
            // and each node gets its own policy, locals, hash and modifier.
            Updaters.z(setMeasurePolicy, composer, headerPolicy)
            Updaters.z(setLocals, composer, headerLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                j2.c_2.l(headerHash, composerImpl, headerHash, setKeyHash)
            }
            Updaters.z(setModifier, composer, headerMaterialized)

            // Title and points column node
            val pointsPolicy = y.s_2.a(top, start, composer, 0)
            val pointsHash = Updaters.q(composer)
            val pointsLocals = composerImpl.l()
            val pointsMaterialized = c0.a_2.c(composer, modifier)
            // Opens the title-and-points column inside the header row. It is closed by the second
            // of the two endNode calls that follow the total text.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.z(setMeasurePolicy, composer, pointsPolicy)
            Updaters.z(setLocals, composer, pointsLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != pointsHash) {
                j2.c_2.l(pointsHash, composerImpl, pointsHash, setKeyHash)
            }
            Updaters.z(setModifier, composer, pointsMaterialized)
            val title = I2.f_2.e0(composer, 2131821161)
            val titleSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099660))
            val titleLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099671))
            val titleFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
            val titleWeight = FontWeight(700)
            val titleColor = m3.g_2.s(composer, 2131034248)
            N.F1_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(titleColor, titleSize, titleWeight, titleFamily, 0L, 0, titleLineHeight, 16646104), composer, 0, 0, 65534)
            Q.i0_2.B(2131099707, composer, modifier, composer)

            // Icon and total points row node
            val pointsRowAlignment = c0.c_2.top
            val pointsRowPolicy = y.T_2.a(y.k_2.a, pointsRowAlignment, composer, 48)
            val pointsRowHash = Updaters.q(composer)
            val pointsRowLocals = composerImpl.l()
            val pointsRowMaterialized = c0.a_2.c(composer, modifier)
            // Opens the icon-and-total row as the innermost node, so the icon, the spacer and the
            // total text are placed side by side.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.z(setMeasurePolicy, composer, pointsRowPolicy)
            Updaters.z(setLocals, composer, pointsRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != pointsRowHash) {
                j2.c_2.l(pointsRowHash, composerImpl, pointsRowHash, setKeyHash)
            }
            Updaters.z(setModifier, composer, pointsRowMaterialized)
            m8.a_2.a(s0.c_2.O(2131165539, composer, 0), I2.f_2.e0(composer, 2131821061), null, null, null, 0.0f, null, composer, 0, 124)
            y.c_2.a(composer, c_2.m(modifier, A2.x_2.p(composer, 2131099699)))
            val dashboardState = model
            // The total arrives already formatted from the dashboard state, while points further
            // down is formatted here.
            val formattedTotalPoints = dashboardState.userDashboard.formattedTotalPoints
            val totalSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099678))
            val totalLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099684))
            val totalFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
            val totalWeight = FontWeight(700)
            val totalColor = m3.g_2.s(composer, 2131034250)
            N.F1_2.b(formattedTotalPoints, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(totalColor, totalSize, totalWeight, totalFamily, 0L, 0, totalLineHeight, 16646104), composer, 0, 0, 65534)
            // The first call closes the icon-and-total row and the second closes the title column.
            // Control is back in the header row, so the button box becomes a sibling of that
            // column.
            composerImpl.endNode()
            composerImpl.endNode()

            // Button box node
            val center = c0.c_2.e
            val isEnabled = enabled
            // Only one factor here depends on enabled: false gives 0.2f and true gives 1.0f.
            // Clickability is controlled separately by the flag passed to the clickable chain
            // below.
            val buttonModifier = b_2.l(a_2.a(c_2.d(b_2.i(m3.g_2.o(modifier,
                    if (!isEnabled) 0.2f else 1.0f), A2.x_2.p(composer, 2131099649)), A2.x_2.p(composer, 2131099678)), m3.g_2.s(composer, 2131034160),
                    D.e_2.a(A2.x_2.p(composer, 2131099689))), A2.x_2.p(composer, 2131099654), A2.x_2.p(composer, 2131099670),
                    A2.x_2.p(composer, 2131099654), A2.x_2.p(composer, 2131099670))
            // This replace group holds only the remembered click lambda. endReplaceGroup() closes a
            // group, not a node.
            composerImpl.startReplaceGroup(459337805)
            val removeClick = onRemoveClick
            val removeChanged = composerImpl.f(removeClick)
            var removeAction = composerImpl.rememberedValue()
            val empty = Q.l_2.a
            // A new lambda is built and stored only when removeChanged is true or the slot still
            // holds the empty marker on a first pass. Otherwise the lambda stored earlier is
            // reused, so the clickable modifier keeps the same instance across passes.
            if (removeChanged || removeAction === empty) {
                // The lambda calls the removeClick captured in the pass that stored it. If the
                // callback changes, removeChanged must be true for the new one to be used.
                removeAction = { removeClick() }
                composerImpl.updateRememberedValue(removeAction)
            }
            val removeOnClick = removeAction as () -> Unit
            composerImpl.endReplaceGroup()
            // isEnabled is passed next to the remembered lambda, so a disabled card has both the
            // reduced factor and the disabled flag.
            val clickableModifier = a_2.d(buttonModifier, isEnabled, null, removeOnClick, 6)
            val boxPolicy = y.p_2.e(center, false)
            val boxHash = Updaters.q(composer)
            val boxLocals = composerImpl.l()
            val boxMaterialized = c0.a_2.c(composer, clickableModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.z(setMeasurePolicy, composer, boxPolicy)
            Updaters.z(setLocals, composer, boxLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                j2.c_2.l(boxHash, composerImpl, boxHash, setKeyHash)
            }
            Updaters.z(setModifier, composer, boxMaterialized)
            val buttonLabel = I2.f_2.e0(composer, 2131821085)
            val buttonSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099660))
            val buttonLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099671))
            val buttonFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
            val buttonWeight = FontWeight(700)
            val buttonColor = m3.g_2.s(composer, 2131034955)
            N.F1_2.b(buttonLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(buttonColor, buttonSize, buttonWeight, buttonFamily, 0L, 3, buttonLineHeight, 16613336), composer, 0, 0, 65534)
            // The first call closes the button box and the second closes the header row.
            // Everything from here on is emitted directly into the outer column.
            composerImpl.endNode()
            composerImpl.endNode()

            val dashLength = A2.x_2.p(composer, 2131099699)
            val gapLength = A2.x_2.p(composer, 2131099681)
            val dashColor = m3.g_2.s(composer, 2131034158)
            // The dash and gap lengths come from dimension resources read during this pass, so
            // they follow the current configuration.
            DashedLines.dashedLine(b_2.k(modifier, 0.0f, A2.x_2.p(composer, 2131099694), 1), dashColor, 0.0f, dashLength, gapLength, composer,
                0, 4)
            // Example: points = 1234567 formats as "1,234,567" in a locale that groups with
            // commas, and -1500 gives "-1,500". The result is the single argument substituted into
            // the string resource.
            val pointsText = I2.f_2.d0(2131820939, arrayOf<Any>(DecimalFormat("#,###").format(points)), composer)
            val pointsSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099654))
            val pointsFamily = n_2.e<P0.l_2>(m3.g_2.f(2131230720, null, 14))
            val pointsWeight = FontWeight(400)
            val pointsColor = m3.g_2.s(composer, 2131034248)
            N.F1_2.b(pointsText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(pointsColor, pointsSize, pointsWeight, pointsFamily, 0L, 0, 0L, 16777176), composer, 0, 0, 65534)
            val dividerThickness = A2.x_2.p(composer, 2131099649)
            val dividerColor = m3.g_2.s(composer, 2131034157)
            // The divider's thickness and colour are read from resources just before use, in the
            // same way as the dashed line above.
            N.T0_2.c(b_2.k(modifier, 0.0f, A2.x_2.p(composer, 2131099666), 1), dividerThickness, dividerColor, composer, 0, 0)
            // Applies the same remember pattern to onInfoClick. It uses its own group key so that
            // its slot stays separate from the remove lambda, and it is compared against the same
            // empty marker.
            composerImpl.startReplaceGroup(1259813903)
            val infoClick = onInfoClick
            val infoChanged = composerImpl.f(infoClick)
            var infoAction = composerImpl.rememberedValue()
            if (infoChanged || infoAction === empty) {
                infoAction = { infoClick() }
                composerImpl.updateRememberedValue(infoAction)
            }
            val infoOnClick = infoAction as () -> Unit
            composerImpl.endReplaceGroup()
            // PointsInfo receives the remembered info lambda, details and the same model that was
            // read for the total. It is composed inside the outer column, before that column is
            // closed.
            PointsInfo.pointsInfo(infoOnClick, this.details, dashboardState, composer, 0)
            // Closes the outer column opened first, which matches the last open startReusableNode
            // and leaves the node nesting balanced.
            composerImpl.endNode()
        }
    }
}
