/*
 * Logs a manage page view on every run, and when the view model reports a finished unlink it logs
 * a disconnect event for the pending platform, shows the success screen and clears the flag. The
 * pending platform is the one stored by ManagePlatformLambda kind 0 before it called
 * disconnectPlatform.
 */
package app.manage.platform

import app.analytics.ScreenName
import androidx.compose.runtime.State
import app.platforms.ManageAccountUiState
import app.platforms.ManagePlatformViewModel
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.manage.view.ManagePlatformActivity

internal fun unlinkSuccessEffect(activity: ManagePlatformActivity, viewModel: ManagePlatformViewModel, uiState: State<ManageAccountUiState>) {
    val unlinked = uiState.value.unlinkSuccess
    activity.analyticsWrapper.logPageView(ScreenName.CONNECT_MANAGE, "connect_home", "manage", null)
    AppLogger.d("ManagePlatformActivity", "LaunchedEffect triggered - unlinkSuccess: ${unlinked}")
    if (unlinked) {
        AppLogger.d("ManagePlatformActivity", "Showing success screen")
        // The pending platform is cleared after logging so that a later run cannot log the same
        // disconnect twice; with no pending platform the event is skipped, but the success screen
        // still shows.
        activity.pendingUnlinkPlatform.value?.let { platform ->
            activity.analyticsWrapper.logGenericEvent(
                "account_disconnected",
                mapOf(
                    "button_name" to "disconnect_success",
                    "page_name" to "connect_manage",
                    "platform_name" to platform.name,
                    "platform_id" to platform.id.toString()
                )
            )
            activity.pendingUnlinkPlatform.value = null
        }
        activity.showSuccessScreen.value = true

        // Writing a copy with unlinkSuccess false stops the next run from showing the screen
        // again; this reads viewModel.uiState rather than the State passed in.
        val currentState = viewModel.uiState.value
        viewModel.uiState.value = currentState.copy(unlinkSuccess = false)
    }
}
