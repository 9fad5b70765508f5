/*
 * Requests update info from the view model's appUpdateManager and hands a result to
 * UpdateInfoHandler, or a failure to UpdateFailureListener, both with type 1.
 */
package app.update2

import android.app.Activity
import com.ralrizo.applogger.AppLogger

internal class ImmediateUpdateCoroutine(
    private val viewModel: UpdateViewModel,
    private val activity: Activity
) {
    fun invokeSuspend() {
        try {
            viewModel
                .appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                    UpdateInfoHandler(viewModel, activity, 1)
                )
                .addOnFailureListener(UpdateFailureListener(viewModel, 1))
        } catch (exception: Exception) {
            // Only errors thrown while making the request or attaching listeners reach here, and
            // they too end in the fallback updater.
            AppLogger.e(
                "UpdateViewModel",
                "Error in immediate update flow",
                exception
            )
            viewModel.fallbackUpdater.start()
        }
    }
}
