package app.household

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel as activityViewModel
import analytics.AnalyticsLogger
import app.home2.ProfileViewModel
import app.home2.RewardsViewModel
import app.popup.PopupType
import app.webview2.BaseWebViewViewModel
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import app.webview2.WebJsListener
import app.webview2.WebViewFactory
import com.google.gson.Gson

/**
 * The household ("house_hold") and rewards pages of the home screen: each shows its view model's
 * page in a web view with the DMS bridge. The page's exit is handed to the household's onAction, then
 * returns to home, or with the support popup opens a support email. Without a view model given, each
 * takes the activity's (made by the activity's factory, the app's).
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
        val errorText = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(true) }
        jsInterface.listener = remember(jsInterface, emailHelper) {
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
        Box(Modifier.fillMaxSize()) {
            // A new URL from the view model (a reload) builds a new web view for it.
            key(uiState.url) {
                val factory = remember {
                    WebViewFactory(
                        uiState.url, { errorText.value = it }, jsInterface, mutableStateOf<WebView?>(null), null, {},
                        mutableStateOf(false), mutableStateOf(false), loading, mutableStateOf(false), null, Gson(),
                        emptyMap(), {}, true
                    )
                }
                AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
            }
            (errorText.value ?: uiState.errorMessage)?.let { Text(it, Modifier.align(Alignment.Center)) }
        }
    }
}
