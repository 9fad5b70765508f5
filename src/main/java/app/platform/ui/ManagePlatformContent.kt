/*
 * Implements one Function2 whose kind picks among seven bodies: kind 0 compares two UnlinkState
 * values with the stored entries and returns a Boolean, while every other kind treats p1 as a
 * Composer and p2 as change flags, emits content and returns Unit. first and second carry each
 * body's inputs and are cast per kind, so a mismatched pair throws ClassCastException at the cast.
 * The composable bodies share one pattern: skip the body when allowed, cache handlers in
 * remembered slots inside replace groups, and open and close layout nodes in matched pairs.
 */
package app.platform.ui

import android.content.Context
import Q.m_2 as Composer
import app.settings.ui.ReportFeedbackAction as AccountDetailsAction
import app.account.details.AccountDetailsUiState
import app.account.details.AccountDetailsViewModel
import app.content.DialogBody
import app.platforms.PlatformComposableSingletons as DialogComposableSingletons
import app.dialog.DialogModel as DialogContent
import app.home.ClickActionHandler
import app.home.MultiCaseAction
import app.manage.platform.DismissAction as ManagePlatformLambda
import app.manage.platform.ManagePlatformLambda as ManagePlatformUiStateLambda
import app.manage.platform.PlatformActionHandler as ManagePlatformValueLambda
import app.manage.screen.ManagePlatformScreen
import app.platform.ui2.SuccessfullyUnlinkedMessageScreen
import app.platforms.ManagePlatformViewModel
import app.platform.ui2.SheetContentLambda as ButtonRowContent
import app.platform.ui2.UnlinkPlatformDialog
import app.text2.UnlinkState
import app.text2.UnlinkStateEntry
import app.webview.AppHelpers
import app.webview.TopBarModels
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.R
import com.ralrizo.connection.manage.view.ManagePlatformActivity

// Several composable contents and one equality check in a single function, chosen by kind.
class ManagePlatformContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 5, negatives included, falls through to the final branch, which
        // builds the dialog container; there is no separate error case.
        when (kind) {
            0 -> {
                val oldState = p1 as UnlinkState
                val newState = p2 as UnlinkState
                // True only when p1 equals first and p2 equals second, with equality decided by
                // UnlinkState's equals; if the old state matches first but the new one differs
                // from second, the result is false.
                return oldState == (first as UnlinkStateEntry) && newState == (second as UnlinkStateEntry)
            }
            1 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of p2 equal 2 and the composer
                // reports skipping: p2 = 2 or 6 gives 2 and may skip, while p2 = 3 gives 3 and
                // always renders. Every composable kind below opens with this same check.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each handler sits in its own replace group; it is rebuilt only when
                    // changedInstance reports a different activity or the slot still holds
                    // Composer.Empty, and otherwise the stored instance is reused, so the callback
                    // passed down keeps the same identity across recompositions.
                    composer.startReplaceGroup(1865030456)
                    val activity = first as ManagePlatformActivity
                    val activityChanged = composer.changedInstance(activity)
                    var firstValueAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (activityChanged || firstValueAction === empty) {
                        // ManagePlatformValueLambda takes index 0 and 1 here for the two Function1
                        // arguments of ManagePlatformScreen; index 2 is used further down for the
                        // unlink dialog's confirm handler.
                        firstValueAction = ManagePlatformValueLambda(activity, 0)
                        composer.updateRememberedValue(firstValueAction)
                    }
                    val onFirstValue = firstValueAction as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1865034295)
                    val activityChangedForSecond = composer.changedInstance(activity)
                    var secondValueAction = composer.rememberedValue()
                    if (activityChangedForSecond || secondValueAction === empty) {
                        secondValueAction = ManagePlatformValueLambda(activity, 1)
                        composer.updateRememberedValue(secondValueAction)
                    }
                    val onSecondValue = secondValueAction as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1865038009)
                    val activityChangedForBack = composer.changedInstance(activity)
                    var backAction = composer.rememberedValue()
                    if (activityChangedForBack || backAction === empty) {
                        // ManagePlatformLambda takes index 0 for ManagePlatformScreen, 1 for the
                        // success screen and 2 for the unlink dialog, each cached separately
                        // against the same activity.
                        backAction = ManagePlatformLambda(activity, 0)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // ManagePlatformScreen is emitted on every non-skipped pass of this branch;
                    // the success screen, unlink dialog and options content are emitted after it
                    // depending on the activity's state values read below.
                    ManagePlatformScreen(null, onFirstValue, onSecondValue, onBack, activity.analyticsWrapper, composer, 32768)
                    // The optional content is wrapped in its own group, so the slots after it line
                    // up whether or not the condition holds on a given pass.
                    composer.startReplaceGroup(1865045254)
                    // The log line runs on every composition in which
                    // showSuccessfullyUnlinkedMessageDialog is true, not only the first.
                    if (activity.showSuccessfullyUnlinkedMessageDialog.value) {
                        AppLogger.d("ManagePlatformActivity", "Rendering SuccessfullyUnlinkedMessageScreen")
                        composer.startReplaceGroup(1865051352)
                        val activityChangedForAcknowledge = composer.changedInstance(activity)
                        var acknowledgeAction = composer.rememberedValue()
                        if (activityChangedForAcknowledge || acknowledgeAction === empty) {
                            acknowledgeAction = ManagePlatformLambda(activity, 1)
                            composer.updateRememberedValue(acknowledgeAction)
                        }
                        val onAcknowledge = acknowledgeAction as Function0<Unit>
                        composer.endReplaceGroup()
                        SuccessfullyUnlinkedMessageScreen(onAcknowledge, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1865060428)
                    val isUnlinkDialogShowing = activity.isPlatformUnlinkDialogShowing.value
                    val platformToUnlink = activity.platformToUnlink
                    // The dialog needs both the flag and a non-null platformToUnlink; with the
                    // flag set but no platform, nothing is shown. The value is read a second time
                    // for the non-null assertion on the next line.
                    if (isUnlinkDialogShowing && platformToUnlink.value != null) {
                        val unlinkPlatform = platformToUnlink.value!!
                        composer.startReplaceGroup(1865071610)
                        val activityChangedForConfirm = composer.changedInstance(activity)
                        var confirmAction = composer.rememberedValue()
                        if (activityChangedForConfirm || confirmAction === empty) {
                            confirmAction = ManagePlatformValueLambda(activity, 2)
                            composer.updateRememberedValue(confirmAction)
                        }
                        val onConfirm = confirmAction as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(1865066021)
                        val activityChangedForDismiss = composer.changedInstance(activity)
                        var dismissAction = composer.rememberedValue()
                        if (activityChangedForDismiss || dismissAction === empty) {
                            dismissAction = ManagePlatformLambda(activity, 2)
                            composer.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Unit>
                        composer.endReplaceGroup()
                        UnlinkPlatformDialog(onConfirm, onDismiss, unlinkPlatform, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Read again, independently of the dialog flag: the options content appears
                    // whenever a platform is set and isPlatformOptionsShowing is true, so it can
                    // be emitted in the same pass as the unlink dialog.
                    val managedPlatform = platformToUnlink.value
                    if (managedPlatform != null) {
                        composer.startReplaceGroup(1865084257)
                        if (activity.isPlatformOptionsShowing.value) {
                            composer.startReplaceGroup(1409131316)
                            // The unlink handler captures managedPlatform, activity and viewModel,
                            // so a change in any of them rebuilds it; or is used instead of || so
                            // every changedInstance call runs on every pass, keeping the sequence
                            // of composer reads the same.
                            val platformOrActivityChanged =
                                composer.changedInstance(managedPlatform) or composer.changedInstance(activity)
                            // second is cast to ManagePlatformViewModel only inside this innermost
                            // branch, so for kind 1 it is untouched unless a platform is set and
                            // the options flag is true.
                            val viewModel = second as ManagePlatformViewModel
                            val unlinkInputsChanged = platformOrActivityChanged or composer.changedInstance(viewModel)
                            var unlinkAction = composer.rememberedValue()
                            if (unlinkInputsChanged || unlinkAction === empty) {
                                // ClickActionHandler gets index 3 together with the platform,
                                // activity and viewModel that the check above compared.
                                unlinkAction = ClickActionHandler(managedPlatform, 3, activity, viewModel)
                                composer.updateRememberedValue(unlinkAction)
                            }
                            val onUnlink = unlinkAction as Function0<Unit>
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1409153945)
                            val optionInputsChanged = composer.changedInstance(activity) or
                                composer.changedInstance(managedPlatform) or composer.changedInstance(viewModel)
                            var optionAction = composer.rememberedValue()
                            if (optionInputsChanged || optionAction === empty) {
                                optionAction = ManagePlatformUiStateLambda(activity, 0, managedPlatform, viewModel)
                                composer.updateRememberedValue(optionAction)
                            }
                            val onOptionSelected = optionAction as Function1<Any?, Unit>
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1409182230)
                            val closeInputsChanged =
                                composer.changedInstance(managedPlatform) or composer.changedInstance(activity)
                            var closeAction = composer.rememberedValue()
                            if (closeInputsChanged || closeAction === empty) {
                                // MultiCaseAction takes index 5 with the platform and activity;
                                // viewModel is not captured, so only those two inputs are checked.
                                closeAction = MultiCaseAction(5, managedPlatform, activity)
                                composer.updateRememberedValue(closeAction)
                            }
                            val onCloseOptions = closeAction as Function0<Unit>
                            composer.endReplaceGroup()
                            // The three cached handlers go to com.sun.jna.n_2.g in the order
                            // unlink, option selected, close.
                            com.sun.jna.n_2.g(onUnlink, onOptionSelected, onCloseOptions, composer, 6)
                        }
                        composer.endReplaceGroup()
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be a Context and second a Function0; the value from I2.f_2.e0
                    // with R.string.faq_title goes with them into TopBarModels.fromContext, and
                    // the result is handed to I3.a_2.o.
                    val title = I2.f_2.e0(composer, R.string.faq_title)
                    val onBack = second as Function0<Unit>
                    I3.a_2.o(TopBarModels.fromContext(first as Context, title, onBack), composer, 8)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be a String and second a Function0; AppHelpers.rememberTopBar
                    // turns them into the value handed to the same I3.a_2.o call that kind 2 uses.
                    I3.a_2.o(AppHelpers.rememberTopBar(first as String, second as Function0<Unit>, composer, 4), composer, 0)
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first is an AccountDetailsViewModel and second a holder whose value is an
                    // AccountDetailsUiState; isDeleteButtonEnabled is passed with the click
                    // handler to androidx.compose.foundation.a_2.d, and a second read of the same
                    // flag picks the alpha, 1.0f when enabled and 0.2f when disabled.
                    val modifier = c0.p_2.a
                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val uiState = second as Q.b0_2
                    val isEnabled = (uiState.value as AccountDetailsUiState).isDeleteButtonEnabled
                    composer.startReplaceGroup(-1274426918)
                    val viewModel = first as AccountDetailsViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var clickAction = composer.rememberedValue()
                    if (viewModelChanged || clickAction === Composer.Empty) {
                        // AccountDetailsAction with index 7 is built once per viewModel instance
                        // and reused while changedInstance reports the same instance.
                        clickAction = AccountDetailsAction(viewModel, 7)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // Disabled rows are drawn faded.
                    val rowModifier = m3.g_2.o(
                        androidx.compose.foundation.a_2.d(fullWidthModifier, isEnabled, null, onClick, 6),
                        if (!(uiState.value as AccountDetailsUiState).isDeleteButtonEnabled) 0.2f else 1.0f,
                    )
                    val verticalPadding = A2.x_2.p(composer, 2131099654)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(
                        rowModifier,
                        A2.x_2.p(composer, 2131099707),
                        verticalPadding,
                    )
                    val verticalAlignment = c0.c_2.o
                    val rowPolicy = y.T_2.a(y.k_2.f, verticalAlignment, composer, 54)
                    // Each node follows one sequence: capture the key hash, locals and
                    // materialized modifier, open a reusable node, create it when inserting or
                    // reuse the existing one, then apply the values paired with A0.i.f, A0.i.e,
                    // A0.i.i and A0.i.c in that order.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifierMaterialized = c0.a_2.c(composer, paddedModifier)
                    val nodeFactory = A0.i.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = A0.i.f
                    Q.y_2.z(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = A0.i.e
                    Q.y_2.z(setLocals, composer, rowLocals)
                    val setKeyHash = A0.i.i
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it; a recomposition at the same position with an equal hash
                    // writes nothing.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        j2.c_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    Q.y_2.z(setModifier, composer, rowModifierMaterialized)
                    // The inner node sits inside the row node and holds the leading icon and the
                    // label; it is closed before the trailing icon, so that icon is a direct child
                    // of the row.
                    val innerPolicy = y.T_2.a(y.k_2.g(A2.x_2.p(composer, 2131099707)), verticalAlignment, composer, 48)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifierMaterialized = c0.a_2.c(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Q.y_2.z(setMeasurePolicy, composer, innerPolicy)
                    Q.y_2.z(setLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        j2.c_2.l(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Q.y_2.z(setModifier, composer, innerModifierMaterialized)
                    m8.a_2.a(
                        s0.c_2.O(2131165362, composer, 0), I2.f_2.e0(composer, 2131820733), null, null, null, 0.0f, null,
                        composer, 0, 124,
                    )
                    val label = I2.f_2.e0(composer, 2131820733)
                    val fontSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099666))
                    val lineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099678))
                    val fontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val fontWeight = P0.t_2(600)
                    val textColor = m3.g_2.s(composer, 2131034933)
                    N.F1_2.b(
                        label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        L0.N_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646104), composer, 0, 0, 65534,
                    )
                    // Closes the inner node; the row stays open until the final endNode below, and
                    // every startReusableNode in this branch must be matched by one endNode.
                    composer.endNode()
                    val trailingIcon = s0.c_2.O(2131165328, composer, 0)
                    val trailingDescription = I2.f_2.e0(composer, 2131821003)
                    val iconColor = m3.g_2.s(composer, 2131034933)
                    m8.a_2.a(trailingIcon, trailingDescription, null, null, null, 0.0f, j0.k_2(iconColor, 5), composer, 0, 60)
                    composer.endNode()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The border width, border and colors computed here go to N.T0_2.b together
                    // with content built from ButtonRowContent, where first and second are both
                    // cast to M6.a_2 and passed with index 2.
                    val borderWidth = A2.x_2.p(composer, 2131099649)
                    val border = m6.i.a(m3.g_2.s(composer, 2131034249), borderWidth)
                    val colors = N.T0_2.i(m3.g_2.s(composer, 2131034242), composer, 0)
                    N.T0_2.b(
                        null, D.e_2.a(A2.x_2.p(composer, 2131099666)), colors, null, border,
                        Y.i.d(-1685790541, ButtonRowContent(first as M6.a_2, second as M6.a_2, 2), composer),
                        composer, 196608, 9,
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first is a Function0 handed to N.T0_2.d together with the singleton
                    // iconContent, and second is the DialogContent drawn by DialogBody; three
                    // nodes are opened here: the container, then the header inside it, then the
                    // column after the header closes.
                    val modifier = c0.p_2.a
                    val containerModifier = m6.a_2.l(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.q(), 3),
                            j0.p_2.d,
                            D.e_2.a(A2.x_2.p(composer, 2131099666)),
                        ),
                        A2.x_2.p(composer, 2131099649),
                        m3.g_2.s(composer, 2131034245),
                        D.e_2.a(A2.x_2.p(composer, 2131099666)),
                    )
                    val containerPolicy = y.p_2.e(c0.c_2.a, false)
                    // The key hash here comes from Q.y_2.q, while kind 4 reads
                    // compositeKeyHashCode.hashCode(); both feed the same write-if-changed check
                    // below.
                    val containerKeyHash = Q.y_2.q(composer)
                    val containerLocals = composer.currentCompositionLocalMap
                    val containerModifierMaterialized = c0.a_2.c(composer, containerModifier)
                    val nodeFactory = A0.i.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = A0.i.f
                    Q.y_2.z(setMeasurePolicy, composer, containerPolicy)
                    val setLocals = A0.i.e
                    Q.y_2.z(setLocals, composer, containerLocals)
                    val setKeyHash = A0.i.i
                    if (composer.inserting || composer.rememberedValue() != containerKeyHash) {
                        j2.c_2.l(containerKeyHash, composer, containerKeyHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    Q.y_2.z(setModifier, composer, containerModifierMaterialized)
                    val headerModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 3),
                        A2.x_2.p(composer, 2131099666),
                    )
                    val headerPolicy = y.p_2.e(c0.c_2.c, false)
                    val headerKeyHash = Q.y_2.q(composer)
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerModifierMaterialized = c0.a_2.c(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Q.y_2.z(setMeasurePolicy, composer, headerPolicy)
                    Q.y_2.z(setLocals, composer, headerLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        j2.c_2.l(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Q.y_2.z(setModifier, composer, headerModifierMaterialized)
                    val buttonModifier = androidx.compose.foundation.a_2.a(modifier, j0.p_2.g, D.e_2.a)
                    val iconContent = DialogComposableSingletons.iconContent
                    N.T0_2.d(first as Function0<Unit>, buttonModifier, false, null, iconContent, composer, 196608, 28)
                    // Closing the header here makes the column that follows its sibling inside the
                    // container, not its child.
                    composer.endNode()
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.q(), 3),
                        A2.x_2.p(composer, 2131099684),
                        A2.x_2.p(composer, 2131099693),
                    )
                    val columnPolicy = y.s_2.a(y.k_2.e, c0.c_2.z, composer, 54)
                    val columnKeyHash = Q.y_2.q(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierMaterialized = c0.a_2.c(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                    Q.y_2.z(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        j2.c_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Q.y_2.z(setModifier, composer, columnModifierMaterialized)
                    DialogBody(second as DialogContent, composer, 0)
                    // The first endNode closes the column and the second closes the container;
                    // removing either one leaves the node nesting unbalanced.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
        // Reached by every kind except 0, which returns its Boolean directly.
        return Unit
    }
}
