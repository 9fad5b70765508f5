/*
 * Errors, including a repository that is not an AppConfigRepositoryImpl, are caught and logged, so
 * callers never see a failure.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity
import app.appconfig.repository.AppConfigRepositoryImpl

// Reloads the app config through the activity's repository and logs the outcome
suspend fun refreshAppConfig(activity: HomeActivity, accountRegistrationFlow: String) {
    try {
        AppLogger.d("HomeActivity", "Refreshing app config after $accountRegistrationFlow")
        // The cast below throws ClassCastException for any other implementation.
        val appConfigRepository = activity.appConfigRepository
        (appConfigRepository as AppConfigRepositoryImpl).initialize()
        AppLogger.d("HomeActivity", "App config refreshed successfully")
    } catch (e: Exception) {
        // A null message is logged as the text "null".
        AppLogger.e("HomeActivity", "Failed to refresh app config: " + e.message)
    }
}
