/*
 * Finishes a platform connection from an activity result. When the result satisfies its rule and
 * its origin is "connect", it logs an analytics click and, if a reward was credited, publishes the
 * result. It then hands the result's extras to the connection state manager whether or not that
 * check passed. Any exception is caught and logged, so run never throws.
 */
package app.home

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.analytics.ScreenName
import app.connection.ConnectionNavigation as ConnectionFeatureApiImpl
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.webview.model.PlatformResult
import com.torvetia.dms.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectionCompletionTask(
    private val platformResult: PlatformResult,
    private val activity: HomeActivity,
    private val intentHolder: ActivityResult
) {

    suspend fun run() {
        try {
            if (platformResult.isRuleSatisfied && platformResult.origin == "connect") {
                activity.analyticsWrapper.logButtonClick(
                    "account_connected",
                    ScreenName.CONNECT_HOME,
                    mapOf("platformName" to platformResult.platformUiState.name.lowercase())
                )

                if (platformResult.isRewardCredited) {
                    // The publish is launched in the activity's lifecycle scope on the main
                    // dispatcher, not awaited, so run goes on to the intent handling without
                    // waiting for it.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        PlatformResultPublisher(activity, platformResult).run()
                    }
                }
            }

            // The cast requires connectionFeatureApi to be a ConnectionNavigation; any other type
            // throws ClassCastException, which the catch below logs, and handleIncomingIntent is
            // then skipped.
            val connectionHandler = (activity.connectionFeatureApi as ConnectionFeatureApiImpl)
                .connectionStateManager
            // If the result has no data intent, null is passed here instead of extras.
            connectionHandler.handleIncomingIntent(intentHolder.data?.extras)

            AppLogger.d("HomeActivity", "Connection completed successfully")
        } catch (e: Exception) {
            AppLogger.e("HomeActivity", "Error completing connection: ${e.message}", e)
        }
    }
}
