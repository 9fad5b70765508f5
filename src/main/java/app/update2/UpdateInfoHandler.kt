/*
 * Receives update info from the update-info task and decides whether to start an update through
 * Play or fall back. Type 0 checks for and starts an update of type 0 with request code 1002; any
 * other type checks type 1 with request code 1001. Sometimes availability is not 2, the type is
 * not allowed, or starting the flow throws. In each of these cases the view model's
 * fallbackUpdater starts instead, so each call ends in either a started flow or the fallback.
 */
package app.update2

import android.app.Activity
import com.ralrizo.applogger.AppLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

internal class UpdateInfoHandler(
    private val viewModel: UpdateViewModel,
    private val activity: Activity,
    private val type: Int
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (type == 0) {
            // Both conditions must hold, so an available update that does not allow this type
            // still sends this branch to the fallback.
            if (appUpdateInfo.updateAvailability() == 2 &&
                appUpdateInfo.isUpdateTypeAllowed(0)) {
                AppLogger.d(
                    "UpdateViewModel",
                    "Starting flexible update flow"
                )
                try {
                    viewModel.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions.newBuilder(0).build(),
                        1002
                    )
                } catch (exception: Exception) {
                    AppLogger.e(
                        "UpdateViewModel",
                        "Failed to start flexible update flow",
                        exception
                    )
                    viewModel.fallbackUpdater.start()
                }
            } else {
                AppLogger.d(
                    "UpdateViewModel",
                    "Flexible update not available from Play Store"
                )
                viewModel.fallbackUpdater.start()
            }
        } else if (appUpdateInfo.updateAvailability() == 2 &&
            appUpdateInfo.isUpdateTypeAllowed(1)) {
            AppLogger.d(
                "UpdateViewModel",
                "Starting immediate update flow"
            )
            try {
                viewModel.appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(1).build(),
                    1001
                )
            } catch (exception: Exception) {
                AppLogger.e(
                    "UpdateViewModel",
                    "Failed to start immediate update flow",
                    exception
                )
                viewModel.fallbackUpdater.start()
            }
        } else {
            // Reached when availability is not 2 or when type 1 is not allowed.
            AppLogger.d(
                "UpdateViewModel",
                "Immediate update not available from Play Store"
            )
            viewModel.fallbackUpdater.start()
        }
    }
}
