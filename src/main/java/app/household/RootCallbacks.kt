package app.household

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel as activityViewModel
import analytics.AnalyticsLogger
import app.home2.ProfileViewModel
import app.home2.RewardsViewModel
import app.popup.PopupType
import app.webview2.BaseWebViewViewModel
import app.webview2.CommonWebView
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import app.webview2.WebJsListener

/**
 * The household ("house_hold") and rewards pages of the home screen: each shows its view model's
 * page in the page host (CommonWebView) with the DMS bridge. The page's exit is handed to the
 * household's onAction, then returns to home, or with the support popup opens a support email.
 * Without a view model given, each takes the activity's (made by the activity's factory, the app's).
 */
internal object RootCallbacks {
    @Composable
    fun HouseholdScreen(
        analyticsLogger: AnalyticsLogger,
        viewModel: ProfileViewModel?,
        jsInterface: WebJsInterface,
        emailHelper: EmailHelper,
        onHome: () -> Unit,
        onAccount: () -> Unit,
        onAction: (Any?) -> Any?
    ) {
        WebPage(viewModel ?: activityViewModel<ProfileViewModel>(LocalContext.current as ViewModelStoreOwner), jsInterface, emailHelper, onHome, onAction)
    }

    @Composable
    fun RewardsScreen(
        analyticsLogger: AnalyticsLogger,
        viewModel: RewardsViewModel?,
        jsInterface: WebJsInterface,
        emailHelper: EmailHelper,
        onHome: () -> Unit
    ) {
        WebPage(viewModel ?: activityViewModel<RewardsViewModel>(LocalContext.current as ViewModelStoreOwner), jsInterface, emailHelper, onHome)
    }

    @Composable
    private fun WebPage(
        viewModel: BaseWebViewViewModel,
        jsInterface: WebJsInterface,
        emailHelper: EmailHelper,
        onHome: () -> Unit,
        onAction: (Any?) -> Any? = {}
    ) {
        val uiState by viewModel.uiState.collectAsState()
        val listener = remember(jsInterface, emailHelper) {
            object : WebJsListener {
                override fun onExit(isShowPopUp: Boolean, popupType: PopupType) {
                    onAction(popupType)
                    if (isShowPopUp && popupType == PopupType.SUPPORT_POPUP) {
                        emailHelper.context.startActivity(
                            EmailHelper.createEmailIntent(
                                emailHelper.getSupportEmail(), "Support", EmailHelper.buildSupportDetails(emailHelper)
                            )
                        )
                    } else {
                        onHome()
                    }
                }

                override fun onSupportEmailSaved() {
                }
            }
        }
        // A new URL from the view model (a reload) loads in the same web view; errors go to the view model too.
        CommonWebView(uiState.url, jsInterface, listener, Modifier.fillMaxSize(), onError = viewModel::reportPageError)
    }
}
