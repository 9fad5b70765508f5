/*
 * Draws an unlink dialog: a full-screen box dimmed with a colour at 0.75 alpha, a column inside
 * it, and a card whose content is ComposableContent built from onDismiss, mode 1, onUnlinkClick
 * and state. Before drawing, it writes the platform name into the shared unlinkDialogStyle, so any
 * later reader sees the name from the most recent composition.
 */
package app.platform.ui2

import A0.D_2
import N.T0_2
import Q.o0_2
import Q.u0_2
import Q.y_2
import app.ui.common.DialogConfig
import app.ui.screens.ComposableContent
import app.ui.screens.UnlinkDialogRestart
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import j0.G_2
import y0.L

/**
 * A single shared instance; UnlinkPlatformDialog overwrites its nameArgument on every run of its
 * body.
 */
val unlinkDialogStyle: DialogConfig = DialogConfig(
    titleRes = 2131820693,
    confirmRes = 2131821165,
    horizontalPaddingRes = 2131099671,
    verticalPaddingRes = 2131099660,
    titleColorRes = 2131034252,
    textColorRes = 2131034251,
    titleWeight = P0.t_2(700),
    textWeight = P0.t_2(500),
    cornerRadiusRes = 2131099660,
    titleSizeRes = 2131099680,
    spacingRes = 2131099671
)

fun UnlinkPlatformDialog(
    onUnlinkClick: M6.k_2,
    onDismiss: M6.a_2?,
    state: PlatformUiState?,
    composer: Q.m_2,
    changed: Int
) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(464433051)
    // All three parameters are always compared with h, whatever the caller's changed bits hold.
    val dirty = (if (composerImpl.h(onUnlinkClick)) 4 else 2) or changed or
        (if (composerImpl.h(onDismiss)) 32 else 16) or (if (composerImpl.h(state)) 256 else 128)
    // 146 = 128 + 16 + 2, so the body is skipped only when all three h checks return false, bit 0
    // is clear and C() holds.
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.T()
    } else {
        // The !! throws if state is null.
        val name = state!!.name
        unlinkDialogStyle.nameArgument = name
        val baseModifier = c0.p_2.a
        // Dimmed full-screen backdrop
        val scrimModifier: c0.s_2 = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.c,
            j0.p_2.b(j0.p_2.b, 0.75f), G_2.a
        )
        val boxPolicy: L = y.p_2.e(c0.c_2.e, false)
        val boxKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val boxLocals: o0_2 = composerImpl.l()
        val boxModifier: c0.s_2 = c0.a_2.c(composerImpl, scrimModifier)
        val nodeConstructor: D_2 = A0.i.b
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy: A0.h_2 = A0.i.f
        y_2.z(setMeasurePolicy, composerImpl, boxPolicy)
        val setLocals: A0.h_2 = A0.i.e
        y_2.z(setLocals, composerImpl, boxLocals)
        val setCompositeKeyHash: A0.h_2 = A0.i.i
        if (composerImpl.S || composerImpl.N() != boxKeyHash) {
            j2.c_2.l(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier: A0.h_2 = A0.i.c
        y_2.z(setModifier, composerImpl, boxModifier)
        val verticalArrangement: y.e_2 = y.k_2.e
        val horizontalAlignment: c0.h_2 = c0.c_2.z
        val columnModifier: c0.s_2 = androidx.compose.foundation.layout.b_2.i(baseModifier, A2.x_2.p(composerImpl, 2131099666))
        val columnPolicy: y.t_2 = y.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
        val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val columnLocals: o0_2 = composerImpl.l()
        val materializedColumnModifier: c0.s_2 = c0.a_2.c(composerImpl, columnModifier)
        // The column node reuses the box's nodeConstructor and setters; only its policy, locals,
        // hash and modifier differ.
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        y_2.z(setMeasurePolicy, composerImpl, columnPolicy)
        y_2.z(setLocals, composerImpl, columnLocals)
        if (composerImpl.S || composerImpl.N() != columnKeyHash) {
            j2.c_2.l(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        y_2.z(setModifier, composerImpl, materializedColumnModifier)
        val cardColors: N.s_2 = T0_2.i(j0.p_2.d, composerImpl, 6)
        T0_2.b(
            null, D.e_2.a(A2.x_2.p(composerImpl, 2131099666)), cardColors, null, null,
            Y.i.d(-107281527, ComposableContent(onDismiss, 1, onUnlinkClick, state), composerImpl),
            composerImpl, 196608, 25
        )
        // The two r(true) calls close the column first and then the box, in reverse of the order
        // they were opened.
        composerImpl.r(true)
        composerImpl.r(true)
    }
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = UnlinkDialogRestart(onUnlinkClick, onDismiss, state, changed)
    }
}
