/*
 * Compose UI for the login activity. LoginScreen starts an update check and a refresh when it
 * enters composition and builds the listener the login web page calls back into. It then hands the
 * activity's loginState to LoginScreenContent. That content draws a loading indicator, the web
 * view or an error with a retry button, depending on the current LoginViewState. On top of these
 * it shows the update dialog and the email dialog when their flags are set. The state and the
 * dialog flag are MutableStates, so callbacks that write them cause the screen to recompose.
 */
package login

import app.analytics.ScreenName
import app.popup.PopupType
import app.webview2.WebJsListener
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralrizo.login.view.LoginActivity
import com.ralrizo.platform.core.update.model.UpdateType
import common.ErrorMessage
import common.LoadingIndicator
import email.EmailSelectionDialog
import update.AppUpdateDialog
import webview.LoginWebView

/**
 * The login screen: checks for an app update and loads the login data once, then shows it. The
 * page's exit opens home; its support link offers the support email.
 */
@androidx.compose.runtime.Composable
fun LoginScreen(activity: LoginActivity) {
    // This flag is shared by the listener and the email dialog: a support-popup exit sets it, and
    // choosing an email clears it.
    val showEmailDialog = remember { mutableStateOf(false) }
    // Remembered per activity, so the web view gets the same listener instance across
    // recompositions.
    val listener = remember(activity) {
        object : WebJsListener {
            /**
             * Only a SUPPORT_POPUP exit stays on this screen to show the email dialog. Every other
             * popup type navigates home and forwards both arguments.
             */
            override fun onExit(isShowPopUp: Boolean, popupType: PopupType) {
                if (popupType == PopupType.SUPPORT_POPUP) showEmailDialog.value = true
                else activity.navigateToHome(isShowPopUp, popupType)
            }

            /**
             * Saving a support email has no effect on this screen.
             */
            override fun onSupportEmailSaved() {
            }
        }
    }
    // Keyed on the activity, so this runs again only if a different activity instance is passed
    // in.
    LaunchedEffect(activity) {
        // checkForUpdate is called with the version code converted by toInt(), and it runs before
        // refresh.
        activity.updateViewModel.checkForUpdate(activity.deviceInfoHelper.getAppVersionCode().toInt())
        activity.refresh()
    }
    LoginScreenContent(activity, activity.loginState, showEmailDialog, listener)
}

@androidx.compose.runtime.Composable
private fun LoginScreenContent(
    activity: LoginActivity,
    viewState: androidx.compose.runtime.MutableState<LoginViewState>,
    showEmailDialog: androidx.compose.runtime.MutableState<Boolean>,
    listener: WebJsListener
) {
    Surface(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        color = MaterialTheme.colorScheme.background
    ) {
        androidx.compose.foundation.layout.Box {
            // Back navigation is blocked while a mandatory update is pending
            val updateState = activity.updateViewModel.updateState.collectAsState()
            // The empty handler swallows back presses while it is enabled. Both conditions must
            // hold, so an optional-update dialog leaves back working.
            BackHandler(
                enabled = updateState.value.showUpdateDialog && updateState.value.updateType == UpdateType.MANDATORY
            ) {}

            // Exactly one of the three states is drawn. The dialogs below come later in the same
            // Box, so they are drawn on top of it.
            when (val state = viewState.value) {
                is LoadingState -> {
                    LoadingIndicator(Modifier.fillMaxSize(), "")
                }

                is WebState -> {
                    LoginWebView(
                        state.url,
                        activity.webViewJavaScriptInterface,
                        state.deviceData,
                        state.postData,
                        listener
                    )
                }

                is ErrorState -> {
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Setting LoadingState first swaps the error for the spinner before
                        // refresh is called. Remembering the lambda per activity keeps the same
                        // instance across recompositions.
                        val onRetryAction = androidx.compose.runtime.remember(activity) {
                            {
                                viewState.value = LoadingState
                                activity.refresh()
                            }
                        }
                        ErrorMessage(
                            message = "Unable to Load",
                            details = "We're having trouble loading the login page. Please check your connection and try again.",
                            actionLabel = "Retry",
                            onAction = onRetryAction
                        )
                    }
                }
            }

            // Update Dialog
            if (updateState.value.showUpdateDialog) {
                // Mandatory here means the update type is MANDATORY, the same condition that
                // enables the back blocker above.
                val isMandatory = updateState.value.updateType == UpdateType.MANDATORY

                // The lambda reads updateState.value when it is clicked, so startUpdate receives
                // the latest update state, not the one current when the lambda was remembered.
                val onUpdateClickAction = androidx.compose.runtime.remember(activity, updateState) {
                    {
                        activity.startUpdate(updateState.value)
                    }
                }

                // Dismissing goes through the activity, which owns the update state that controls
                // whether this dialog is shown.
                val onDismissAction = androidx.compose.runtime.remember(activity) {
                    {
                        activity.dismissUpdateDialog()
                    }
                }

                // The arguments are positional: the click action, null, the mandatory flag, the
                // dismiss action and null.
                AppUpdateDialog(onUpdateClickAction, null, isMandatory, onDismissAction, null)
            }

            // Email Selection Dialog
            if (showEmailDialog.value) {
                // Within this screen only choosing an email clears the flag, so the dialog stays
                // up until an email is selected.
                EmailSelectionDialog(
                    emailHelper = activity.emailHelper,
                    onEmailSelected = { showEmailDialog.value = false },
                    analyticsWrapper = activity.analyticsWrapper,
                    screenName = ScreenName.LOGIN
                )
            }
        }
    }
}
