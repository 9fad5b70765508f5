/*
 * Bundles three no-argument actions chosen by caseIndex, with the four constructor values cast
 * differently in each branch. Index 0 forwards them to HomeActivity's navigation handling. Index 1
 * opens the WebView screen for the selected platform and then closes the platform list. Any other
 * index handles system back inside the WebView, either stepping back in its history or reporting a
 * cancelled connection. Each value must have the type its branch casts it to, or invoke throws
 * ClassCastException.
 */
package app.home

import analytics.AnalyticsLogger as AnalyticsTracker
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.connection.webview.view.WebViewActivity
import com.torvetia.dms.HomeActivity
import app.analytics.ScreenName as AnalyticsScreen
import app.home.BottomNavItem as HomeNavItem
import app.home2.HomeViewModel as HomeModel

class ScreenActionHandler(
    private val receiver: Any,
    private val state: Any,
    private val callback: Any,
    private val extra: Any,
    private val caseIndex: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return HomeActivity.handleNavigation(receiver as HomeActivity, state as c2.m_2, callback as HomeNavItem, extra as HomeModel)
            1 -> {
                // Index 1: receiver holds the selected platform, state is the launching Context,
                // callback takes the Intent, and extra is the list's visibility flag.
                val stateHolder = receiver as MutableState<PlatformUiState?>

                // Launch WebView first
                stateHolder.value?.let { platform ->
                    val intent = Intent(state as Context, WebViewActivity::class.java).apply {
                        putExtra("extra_platform", platform)
                        putExtra("extra_origin", "connect")
                    }
                    (callback as e.c_2<Intent>).a(intent)
                }

                // Then hide platform list and cleanup
                (extra as MutableState<Boolean>).value = false
                // This is cleared only after the launch, since the launch reads the platform from
                // this state. If the platform was already null, nothing is launched but the list
                // is still hidden.
                stateHolder.value = null
                return Unit
            }
            else -> {
                // Other indices: extra holds the WebView, state the platform, receiver the
                // analytics tracker and callback the result consumer.
                val currentUrl = extra as MutableState<WebView?>
                val webView = currentUrl.value
                if (webView != null && webView.canGoBack()) {
                    AppLogger.d(
                        "WebView",
                        "System back pressed - going back in WebView history"
                    )
                    webView.goBack()
                } else {
                    AppLogger.d(
                        "WebView",
                        "System back pressed - no WebView history, closing screen"
                    )
                    // User cancelled: report it and hand back a cancelled result
                    val platform = state as PlatformUiState
                    (receiver as AnalyticsTracker).logButtonClick(
                        "account_connect_cancelled",
                        AnalyticsScreen.CONNECT_HOME,
                        mapOf(
                            "platformName" to platform.name.lowercase(),
                            "reason" to "user_cancelled"
                        )
                    )

                    // The cancelled result carries the platform, an empty list and false, and goes
                    // to the same consumer a finished connection would use.
                    val cancelResult = PlatformResult(platform, emptyList(), false)
                    (callback as (PlatformResult) -> Unit).invoke(cancelResult)
                }
                return Unit
            }
        }
    }
}
