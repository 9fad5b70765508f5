/*
 * Shows the permission banner on HomeActivity and reloads its data only when the dashboard marks
 * the user eligible. Any error is caught and logged.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.permissionBannerRoutine() {
    try {
        // Check user eligibility from dashboard
        val dashboardData = userDashboardManager.getUserDashboard()
        // A missing dashboard or a null status becomes "none", so any value other than exactly
        // "eligible" skips the banner.
        val eligibilityStatus = dashboardData?.eligibilityStatus ?: "none"

        if (eligibilityStatus != "eligible") {
            AppLogger.d(
                "HomeActivity",
                "User is not eligible ($eligibilityStatus) - skipping permission banner"
            )
        } else {
            AppLogger.d("HomeActivity", "Survey completed for eligible user - triggering permission banner display")
            // The banner is triggered first, then its data is reloaded with this activity after a
            // 100 ms pause.
            permissionBannerManager.triggerBannerDisplay()

            // Small delay before reloading
            delay(100)

            // Reload permission banner data
            permissionBannerManager.reloadBannerData(this)
            AppLogger.d("HomeActivity", "Permission banner data reloaded after survey completion")
        }
    } catch (e: Exception) {
        AppLogger.e("HomeActivity", "Error checking eligibility for permission banner", e)
    }
}
