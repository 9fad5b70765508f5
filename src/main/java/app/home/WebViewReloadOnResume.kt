package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity
import app.webview2.WebViewRoute

/**
 * Reloads the webview that belongs to the current route after a dashboard refresh.
 *
 * Only the household and rewards routes are reloaded; any other route is left as it is.
 */
class WebViewReloadOnResume (private val activity: HomeActivity) {

    suspend fun run() {
        // Errors from reading the route or from reloading are logged and not rethrown, so the
        // caller carries on.
        try {
            // Reload webview based on current route

            val route = activity._currentRoute.value

            // Route strings must match exactly, so "house_hold" keeps its underscore; any other
            // value only logs and nothing reloads.
            when (route) {
                "house_hold" -> {
                    AppLogger.d("HomeActivity", "Reloading household webview after dashboard refresh")
                    activity.webViewReloadManager.reload(WebViewRoute.HOUSEHOLD)
                }
                "rewards" -> {
                    AppLogger.d("HomeActivity", "Reloading rewards webview after dashboard refresh")
                    activity.webViewReloadManager.reload(WebViewRoute.REWARDS)
                }
                else -> {
                    AppLogger.d("HomeActivity", "Current route ($route) doesn't require webview reload")
                }
            }
        } catch (e: Exception) {
            AppLogger.e("HomeActivity", "Error reloading webviews", e)
        }
    }

}
