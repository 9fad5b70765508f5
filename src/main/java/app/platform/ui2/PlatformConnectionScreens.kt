/*
 * Compose UI for connecting platforms. ConnectPlatformScreen takes or resolves the connection view
 * model and reads its uiState. It keeps three remembered values: a consent flag, a pending
 * platform and a confirmation flag. It passes them to the screen content and to two dialogs, and
 * caches each dialog's confirm and dismiss handlers in slots until their inputs change. The other
 * functions draw the platform list, a disconnect prompt, two message texts and an account summary.
 * Every function ends by giving the scope returned by t() an object built from its own arguments
 * and the caller's changed value.
 */
package app.platform.ui2

import A0.D_2
import N.C_2
import N.E_2
import N.Z0_2
import Q.X_2
import Q.b0_2
import Q.i0_2
import Q.o0_2
import Q.u0_2
import Q.y_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.Z_2
import androidx.lifecycle.g0_2
import analytics.AnalyticsLogger as AnalyticsWrapper
import app.connection4.ConnectionUiState as PlatformConnectionUiState
import app.connection4.ConnectionViewModel as PlatformConnectionViewModel
import app.ui.accounts.AccountList
import app.ui.actions.LaunchAction
import app.ui.actions.RestartAction
import app.home.LambdaDispatcher as ViewModelAction
import app.platform.ui2.ConnectHomeCoroutine as ConnectScreenOpenedEffect
import app.platform.ui2.LoadFlagCoroutine as SyncConfirmationEffect
import app.platform.ui2.ReleaseAction as ConfirmationDialogAction
import androidx.lifecycle.getDefaultViewModelCreationExtras
import app.ui.common.CommonViews
import app.ui.dialogs.ConfirmDialogs
import app.ui.rows.InfoRows
import app.ui.screens.ConnectScreenRestart
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import j0.G_2
import y.N_2
import y.T_2
import y0.L
import y6.B_2

/**
 * Top-level value built once, when this file's class is first loaded, and shared by every reader.
 */
val appFontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, P0.t_2.e, 12))

fun ConnectPlatformScreen(
    analyticsWrapper: AnalyticsWrapper,
    connectionViewModel: PlatformConnectionViewModel?,
    platformResultLauncher: e.c_2<android.content.Intent>,
    onBack: M6.a_2?,
    composer: Q.m_2,
    changed: Int
) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(-1417444791)
    // Each parameter gets its own bits: 4, 256 or 2048 when h returns true for analyticsWrapper,
    // platformResultLauncher or onBack, and 2, 128 or 1024 otherwise. 0x10 is always set for
    // connectionViewModel, so that parameter is never compared.
    val dirty = changed or (if (composerImpl.h(analyticsWrapper)) 4 else 2) or 0x10 or
        (if (composerImpl.h(platformResultLauncher)) 256 else 128) or
        (if (composerImpl.h(onBack)) 2048 else 1024)
    val viewModel: PlatformConnectionViewModel?
    if ((dirty and 0x493) == 1170 && composerImpl.C()) {
        composerImpl.T()
        viewModel = connectionViewModel
    } else {
        composerImpl.V()
        val empty: X_2 = Q.l_2.a
        val dirtyAfterDefaults: Int
        val resolvedViewModel: PlatformConnectionViewModel?
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.T()
            dirtyAfterDefaults = dirty and 0x70.inv()
            resolvedViewModel = connectionViewModel
        } else {
            // Default view model resolved from the current ViewModelStoreOwner
            composerImpl.Z(1890788296)
            // No owner means no view model can be built, so composing this screen without one
            // fails here rather than later.
            val owner: g0_2 = X1.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope: V5.g_2 = m3.g_2.w(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Owners of type k_2 supply their own creation extras; every other owner falls back to
            // W1.a_2.b.
            val extras: W1.b_2 = if (owner is androidx.lifecycle.k_2) {
                owner.getDefaultViewModelCreationExtras()
            } else {
                W1.a_2.b
            }
            val created: Z_2 = L8.l_2.F(PlatformConnectionViewModel::class.java, owner, koinScope, extras, composerImpl)
            composerImpl.r(false)
            composerImpl.r(false)
            // The cast throws ClassCastException if F returns some other view model type.
            resolvedViewModel = created as PlatformConnectionViewModel
            dirtyAfterDefaults = dirty and 0x70.inv()
        }
        composerImpl.s()
        val unitKey = B_2.a
        composerImpl.Y(1265681444)
        // A value of 4 in bits 1–3 means the earlier h check on analyticsWrapper returned true.
        val analyticsChanged = (dirtyAfterDefaults and 0xe) == 4 || composerImpl.h(analyticsWrapper)
        var screenEffect = composerImpl.N()
        // Every cached value in this file follows this slot pattern: N() reads the cached value,
        // and j0 stores a new one only when a key changed or the slot still holds the `empty`
        // sentinel.
        if (analyticsChanged || screenEffect === empty) {
            screenEffect = ConnectScreenOpenedEffect(analyticsWrapper, null)
            composerImpl.j0(screenEffect)
        }
        val screenEffectBlock = screenEffect as M6.n_2
        composerImpl.r(false)
        // The effect is keyed on unitKey, which nothing in this function ever changes.
        y_2.f(screenEffectBlock, composerImpl, unitKey)
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        m3.g_2.m((composerImpl.j(E_2.a) as C_2).p, true, composerImpl, 48)
        // The !! throws if the caller passed a null view model on the path that keeps it.
        val uiState: b0_2 = y_2.m(resolvedViewModel!!.uiState, composerImpl)
        composerImpl.Y(1265695592)
        var consentState = composerImpl.N()
        if (consentState === empty) {
            consentState = y_2.u(false)
            composerImpl.j0(consentState)
        }
        val showConsent = consentState as b0_2
        // The pending platform starts as null and is shared by the screen content and both consent
        // handlers.
        var pendingState = i0_2.h(composerImpl, false, 1265697785)
        if (pendingState === empty) {
            pendingState = y_2.u(null)
            composerImpl.j0(pendingState)
        }
        val pendingPlatform = pendingState as b0_2
        var confirmationState = i0_2.h(composerImpl, false, 1265701857)
        if (confirmationState === empty) {
            // Only the first composition's uiState sets the initial value; later values reach this
            // flag through the effect below.
            confirmationState = y_2.u((uiState.value as PlatformConnectionUiState).shouldShowConsentPopup)
            composerImpl.j0(confirmationState)
        }
        val showConfirmation = confirmationState as b0_2
        composerImpl.r(false)
        // Keeps the local dialog flag in step with the view model state
        val confirmationKey = (uiState.value as PlatformConnectionUiState).shouldShowConsentPopup
        composerImpl.Y(1265707246)
        val uiStateChanged = composerImpl.f(uiState)
        var syncEffect = composerImpl.N()
        if (uiStateChanged || syncEffect === empty) {
            // The effect is rebuilt when the f check on uiState reports true, and it receives the
            // same showConfirmation state the dialog reads.
            syncEffect = SyncConfirmationEffect(uiState, showConfirmation, null)
            composerImpl.j0(syncEffect)
        }
        val syncEffectBlock = syncEffect as M6.n_2
        composerImpl.r(false)
        // Each new value of shouldShowConsentPopup becomes a new key for this effect.
        y_2.f(syncEffectBlock, composerImpl, confirmationKey)
        val boxModifier: c0.s_2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, j0.p_2.d, G_2.a)
        val boxPolicy: L = y.p_2.e(c0.c_2.a, false)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap: o0_2 = composerImpl.l()
        val materializedModifier: c0.s_2 = c0.a_2.c(composerImpl, boxModifier)
        val nodeConstructor: D_2 = A0.i.b
        // c0 opens the box node. S decides between creating the node with nodeConstructor and
        // reusing the existing one. The measure policy, locals, key hash and modifier are then
        // written in that order.
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        y_2.z(A0.i.f, composerImpl, boxPolicy)
        y_2.z(A0.i.e, composerImpl, localMap)
        val setCompositeKeyHash: A0.h_2 = A0.i.i
        // The key hash is written only for a new node or when the stored value differs from
        // compositeKeyHash.
        if (composerImpl.S || composerImpl.N() != compositeKeyHash) {
            j2.c_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        y_2.z(A0.i.c, composerImpl, materializedModifier)
        viewModel = resolvedViewModel
        // The content receives showConsent and pendingPlatform but not showConfirmation, so only
        // the confirmation dialog below reads that flag.
        Z0_2.a(
            null, null, null, null, null, 0, j0.p_2.g, 0L, null,
            Y.i.d(
                -1445806434,
                ConnectScreenContent(
                    resolvedViewModel, context, onBack, platformResultLauncher, analyticsWrapper,
                    uiState, pendingPlatform, showConsent
                ),
                composerImpl
            ),
            composerImpl, 806879232, 447
        )
        val consentVisible = showConsent.value as Boolean
        composerImpl.Y(481345918)
        val launchKeysChanged = composerImpl.h(context) or composerImpl.h(platformResultLauncher)
        var onConfirmConsent = composerImpl.N()
        if (launchKeysChanged || onConfirmConsent === empty) {
            // The confirm handler is rebuilt when context or platformResultLauncher changes.
            // pendingPlatform and showConsent are slot values that keep their identity across
            // compositions.
            onConfirmConsent = LaunchAction(pendingPlatform, context, platformResultLauncher, showConsent, 1)
            composerImpl.j0(onConfirmConsent)
        }
        val confirmConsent = onConfirmConsent as M6.a_2
        var onDismissConsent = i0_2.h(composerImpl, false, 481364489)
        if (onDismissConsent === empty) {
            // The dismiss handler is built once, since it depends only on the two remembered
            // states.
            onDismissConsent = StateResetAction(showConsent, pendingPlatform, 0)
            composerImpl.j0(onDismissConsent)
        }
        val dismissConsent = onDismissConsent as M6.a_2
        composerImpl.r(false)
        com.sun.jna.n_2.a(consentVisible, confirmConsent, dismissConsent, composerImpl, 384)
        val confirmationVisible = showConfirmation.value as Boolean
        composerImpl.Y(481375930)
        val viewModelChanged = composerImpl.h(viewModel)
        var onConfirm = composerImpl.N()
        if (viewModelChanged || onConfirm === empty) {
            // One action class serves both buttons: mode 0 here for confirm, mode 1 below for
            // dismiss. Both are rebuilt only when the h check on viewModel returns true.
            onConfirm = ConfirmationDialogAction(viewModel, showConfirmation, 0)
            composerImpl.j0(onConfirm)
        }
        val confirmAction = onConfirm as M6.a_2
        composerImpl.r(false)
        composerImpl.Y(481382512)
        val viewModelChangedForDismiss = composerImpl.h(viewModel)
        var onDismiss = composerImpl.N()
        if (viewModelChangedForDismiss || onDismiss === empty) {
            onDismiss = ConfirmationDialogAction(viewModel, showConfirmation, 1)
            composerImpl.j0(onDismiss)
        }
        val dismissAction = onDismiss as M6.a_2
        composerImpl.r(false)
        ConfirmDialogs.confirmDialog(confirmationVisible, confirmAction, dismissAction, composerImpl, 0)
        // Closes the box node opened by c0 above.
        composerImpl.r(true)
    }
    // The restart object receives the caller's original changed value, not dirty.
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = ConnectScreenRestart(analyticsWrapper, viewModel, platformResultLauncher, onBack, changed)
    }
}

/**
 * innerPadding gets no dirty bits and is not read by the body; it only reaches the restart object.
 */
fun PlatformConnectionCard(
    innerPadding: N_2?,
    connectionUiState: PlatformConnectionUiState?,
    connectionViewModel: PlatformConnectionViewModel?,
    context: Context?,
    onConnect: M6.a_2?,
    platformResultLauncher: e.c_2<android.content.Intent>?,
    analyticsWrapper: AnalyticsWrapper?,
    onUnlink: M6.k_2?,
    composer: Q.m_2,
    changed: Int
) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(-86792069)
    // Each parameter's bits are computed only when the caller left that parameter's bits in
    // changed at zero. Otherwise the caller's bits are kept as they are.
    var dirty = if ((changed and 0x30) == 0) {
        (if (composerImpl.h(connectionUiState)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(connectionViewModel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(context)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onConnect)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(platformResultLauncher)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        // When bit 0x200000 of changed is clear, f is used for analyticsWrapper; otherwise h is
        // used.
        val analyticsChanged = if ((changed and 0x200000) == 0) {
            composerImpl.f(analyticsWrapper)
        } else {
            composerImpl.h(analyticsWrapper)
        }
        dirty = dirty or (if (analyticsChanged) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onUnlink)) 8388608 else 4194304)
    }
    // 0x492491 keeps bit 0 plus the low bit of each parameter's group. The total 4793488 is
    // 16+128+1024+8192+65536+524288+4194304, the sum of the values set when every check returned
    // false. The body is skipped only in that case, with bit 0 clear and C() true.
    if ((0x492491 and dirty) == 4793488 && composerImpl.C()) {
        composerImpl.T()
    } else {
        val empty: X_2 = Q.l_2.a
        val listModifier: c0.s_2 = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.c,
                A2.x_2.p(composerImpl, 2131099671), 0.0f, 2
            ),
            j0.p_2.d, G_2.a
        )
        val verticalArrangement = y.k_2.g(A2.x_2.p(composerImpl, 2131099707))
        composerImpl.Y(-410658593)
        // 16384 in mask 0xe000 marks onConnect as changed, 8388608 in mask 0x1c00000 marks
        // onUnlink, and 1048576 in mask 0x380000 marks analyticsWrapper. The other four parameters
        // are rechecked directly with h.
        val keysChanged = ((0xe000 and dirty) == 16384) or composerImpl.h(connectionUiState) or
            composerImpl.h(connectionViewModel) or composerImpl.h(context) or
            composerImpl.h(platformResultLauncher) or ((0x1c00000 and dirty) == 8388608) or
            ((0x380000 and dirty) == 1048576 || (dirty and 0x200000) != 0 && composerImpl.h(analyticsWrapper))
        var content = composerImpl.N()
        if (keysChanged || content === empty) {
            // The list content captures all seven values, so a change to any of them rebuilds it.
            content = PlatformListContent(
                connectionUiState, connectionViewModel, context, platformResultLauncher, onUnlink,
                analyticsWrapper, onConnect
            )
            composerImpl.j0(content)
        }
        val listContent = content as M6.k_2
        composerImpl.r(false)
        m6.a_2.b(listModifier, null, null, false, verticalArrangement, null, null, false, listContent, composerImpl, 0, 238)
    }
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = PlatformListRestart(
            innerPadding, connectionUiState, connectionViewModel, context, onConnect,
            platformResultLauncher, analyticsWrapper, onUnlink, changed
        )
    }
}

fun PlatformDisconnectPrompt(
    innerPadding: N_2?,
    connectionViewModel: PlatformConnectionViewModel?,
    composer: Q.m_2,
    changed: Int
) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(1484402938)
    // Only connectionViewModel is tracked, so the body is skipped when (dirty & 0x11) equals 16: h
    // returned false, bit 0 is clear and C() is true.
    val dirty = if ((changed and 0x30) == 0) {
        (if (composerImpl.h(connectionViewModel)) 32 else 16) or changed
    } else {
        changed
    }
    if ((dirty and 0x11) == 16 && composerImpl.C()) {
        composerImpl.T()
    } else {
        val cardModifier: c0.s_2 = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.b_2.l(
                c0.p_2.a,
                A2.x_2.p(composerImpl, 2131099690), A2.x_2.p(composerImpl, 2131099708),
                A2.x_2.p(composerImpl, 2131099690), A2.x_2.p(composerImpl, 2131099708)
            ),
            j0.p_2.g, G_2.a
        )
        val title = I2.f_2.e0(composerImpl, 2131821115)
        val message = I2.f_2.e0(composerImpl, 2131820782)
        val buttonText = I2.f_2.e0(composerImpl, 2131820642)
        composerImpl.Y(846458721)
        val viewModelChanged = composerImpl.h(connectionViewModel)
        var onClick = composerImpl.N()
        if (viewModelChanged || onClick === Q.l_2.a) {
            // The handler captures only the view model and mode 5, and is rebuilt when h reports
            // the view model changed.
            onClick = ViewModelAction(connectionViewModel, 5)
            composerImpl.j0(onClick)
        }
        val clickAction = onClick as M6.a_2
        composerImpl.r(false)
        CommonViews.messageWithAction(cardModifier, title, message, buttonText, clickAction, composerImpl, 0, 0)
    }
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = RestartAction(innerPadding, changed, 6, connectionViewModel)
    }
}

/**
 * Draws the same text resource as PlatformFooterText. The two differ only in their group key and
 * in the mode, 1 here and 0 there, passed to MessageRestart.
 */
fun PlatformHeaderText(innerPadding: N_2?, composer: Q.m_2, changed: Int) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(-1337410200)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(innerPadding)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped when f returned false for innerPadding (value 2 in bits 0–1) and C()
    // holds.
    if ((dirty and 3) == 2 && composerImpl.C()) {
        composerImpl.T()
    } else {
        CommonViews.centeredMessage(
            androidx.compose.foundation.layout.b_2.h(c0.p_2.a, innerPadding),
            I2.f_2.e0(composerImpl, 2131820829), composerImpl, 0, 0
        )
    }
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = MessageRestart(innerPadding, changed, 1)
    }
}

fun PlatformFooterText(innerPadding: N_2?, composer: Q.m_2, changed: Int) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(-1340958673)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(innerPadding)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.C()) {
        composerImpl.T()
    } else {
        CommonViews.centeredMessage(
            androidx.compose.foundation.layout.b_2.h(c0.p_2.a, innerPadding),
            I2.f_2.e0(composerImpl, 2131820829), composerImpl, 0, 0
        )
    }
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = MessageRestart(innerPadding, changed, 0)
    }
}

fun ConnectedAccountsSummary(
    displayName: String?,
    accounts: ConnectedPlatformAccounts?,
    composer: Q.m_2,
    changed: Int
) {
    val composerImpl = composer as Q.r_2
    composerImpl.a0(-2080191440)
    // displayName's bits come from f only when changed leaves bits 1–2 clear. accounts is always
    // checked with f.
    val dirty = (if ((changed and 6) == 0) {
        (if (composerImpl.f(displayName)) 4 else 2) or changed
    } else {
        changed
    }) or (if (composerImpl.f(accounts)) 32 else 16)
    // 18 = 16 + 2, the values set when both f checks return false; bit 0 must also be clear.
    if ((dirty and 0x13) == 18 && composerImpl.C()) {
        composerImpl.T()
    } else {
        val columnModifier: c0.s_2 = androidx.compose.foundation.layout.c_2.c(c0.p_2.a, 1.0f)
        val columnPolicy: y.U_2 = T_2.a(y.k_2.g(A2.x_2.p(composerImpl, 2131099689)), c0.c_2.m, composerImpl, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
        val localMap: o0_2 = composerImpl.l()
        val materializedModifier: c0.s_2 = c0.a_2.c(composerImpl, columnModifier)
        val nodeConstructor: D_2 = A0.i.b
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        y_2.z(A0.i.f, composerImpl, columnPolicy)
        y_2.z(A0.i.e, composerImpl, localMap)
        val setCompositeKeyHash: A0.h_2 = A0.i.i
        if (composerImpl.S || composerImpl.N() != compositeKeyHash) {
            j2.c_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        y_2.z(A0.i.c, composerImpl, materializedModifier)
        val labelColor = m3.g_2.s(composerImpl, 2131034156)
        // Shifting dirty left by 6 and masking with 0x380 moves displayName's bits into the 0x380
        // range; for example, 4 becomes 256.
        InfoRows.labeledValue(
            null, I2.f_2.e0(composerImpl, 2131821098), displayName, I2.f_2.e0(composerImpl, 2131821076),
            labelColor, m3.g_2.s(composerImpl, 2131034243), composerImpl, (dirty shl 6) and 0x380
        )
        val titleColor = m3.g_2.s(composerImpl, 2131034141)
        // The !! throws if accounts is null.
        AccountList.accountsSection(
            null, I2.f_2.e0(composerImpl, 2131820588), accounts!!.connectedAccounts, titleColor,
            m3.g_2.s(composerImpl, 2131034252), composerImpl, 0
        )
        // Closes the column node opened by c0 above.
        composerImpl.r(true)
    }
    val restartScope: u0_2? = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = RestartAction(displayName, changed, 5, accounts)
    }
}
