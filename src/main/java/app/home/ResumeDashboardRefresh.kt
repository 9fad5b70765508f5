package app.home

import analytics.ApiCallContext as ApiContext
import analytics.AnalyticsSessionStoreImpl as ApiContextHolder
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity

class ResumeDashboardRefresh (private val activity: HomeActivity) {

    /**
     * Sets the API context to background for the refresh and puts back page/home_page on both the
     * normal path and the catch path, so later calls are not left tagged as dashboard_refresh.
     */
    suspend fun run() {
        // Try to refresh data; failures are logged and not rethrown
        try {
            // Set background context for dashboard refresh
            (activity.apiContextProvider as ApiContextHolder).current = ApiContext("background", "dashboard_refresh")

            // Check if we have a token before refreshing
            val token = activity.preferencesManager.getEncryptedUserToken()
            // An empty token skips the refresh, but the context is still reset below.
            if (token.length > 0) {
                AppLogger.d("HomeActivity", "Refreshing user dashboard data on resume")
                val result = activity.userDashboardManager.refreshDashboard()
                // WebViews reload only after a successful refresh; a failed Result just logs a
                // warning.
                if (result.isFailure) {
                    AppLogger.w("HomeActivity", "Failed to refresh user dashboard data on resume")
                } else {
                    AppLogger.d("HomeActivity", "User dashboard data refreshed successfully on resume")
                    // Reload WebViews with fresh data after dashboard refresh
                    activity.reloadWebViewsIfNeeded()
                }
            } else {
                AppLogger.d("HomeActivity", "No token available, skipping dashboard refresh")
            }

            // Reset API context back to the home page
            (activity.apiContextProvider as ApiContextHolder).current = ApiContext("page", "home_page")
        } catch (e: Exception) {
            AppLogger.e("HomeActivity", "Error refreshing user dashboard data on resume", e)
            (activity.apiContextProvider as ApiContextHolder).current = ApiContext("page", "home_page")
        }
    }
}
