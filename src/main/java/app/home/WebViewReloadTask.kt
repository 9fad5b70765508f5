/*
 * Reloads a webview for a named event, but only when the activity's current route is the screen
 * that webview belongs to. Both household member-add events map to the household webview on route
 * "house_hold". "REWARDS" maps to the rewards webview on route "rewards", and any other event name
 * does nothing. Exceptions are logged, not rethrown.
 */
package app.home

import app.webview2.WebViewType
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity

class WebViewReloadTask(
    private val activity: HomeActivity,
    private val eventName: String
) {

    suspend fun run() {
        try {
            // Matching is exact and case-sensitive, so for example "rewards" in lowercase matches
            // no branch.
            when (eventName) {
                "HOUSEHOLD_MEMBER_ADD_COMPLETED",
                "HOUSEHOLD_CHILD_MEMBER_ADD_COMPLETED" -> {
                    // Reload household webview only if currently showing that screen
                    if (activity._currentRoute.value == "house_hold") {
                        AppLogger.d("HomeActivity", "Reloading household webview")
                        activity.webViewReloadManager.reload(
                            WebViewType.HOUSEHOLD
                        )
                    }
                }
                "REWARDS" -> {
                    // Reload rewards webview only if currently showing that screen
                    if (activity._currentRoute.value == "rewards") {
                        AppLogger.d("HomeActivity", "Reloading rewards webview")
                        activity.webViewReloadManager.reload(
                            WebViewType.REWARDS
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.e("HomeActivity", "Error handling webview reload: ${e.message}", e)
        }
    }
}
