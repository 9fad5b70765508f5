/*
 * Refreshes the user dashboard from HomeActivity when an encrypted user token is stored, and logs
 * the outcome.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity

/**
 * Refresh user dashboard data if a user token is stored
 */
internal suspend fun HomeActivity.fetchHomeDashboard() {
    try {
        val userToken = preferencesManager.getEncryptedUserToken()
        // An empty token string skips the refresh entirely and only logs a warning.
        if (userToken.isNotEmpty()) {
            AppLogger.d("HomeActivity", "Fetching user dashboard data after login/profile completion")
            val result = userDashboardManager.refreshDashboard()
            // refreshDashboard returns a Result, so its failures are logged here without the
            // exception. Only exceptions thrown outside that Result reach the catch block.
            result.onSuccess {
                AppLogger.d("HomeActivity", "User dashboard data refreshed successfully")
            }.onFailure { e ->
                AppLogger.w("HomeActivity", "Failed to refresh user dashboard data")
            }
        } else {
            AppLogger.w("HomeActivity", "No token available for user dashboard fetch")
        }
    } catch (e: Exception) {
        AppLogger.e("HomeActivity", "Error fetching user dashboard data", e)
    }
}
