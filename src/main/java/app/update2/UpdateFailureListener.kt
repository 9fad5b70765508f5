/*
 * Handles a failed update-info request by logging the exception and starting the view model's
 * fallback updater.
 */
package app.update2

import com.ralrizo.applogger.AppLogger
import com.google.android.gms.tasks.OnFailureListener

internal class UpdateFailureListener(
    private val viewModel: UpdateViewModel,
    private val type: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // FlexibleUpdateCoroutine passes type 0 and ImmediateUpdateCoroutine type 1; both types
        // end in the same log and fallback.
        if (type == 0) {
            AppLogger.e(
                "UpdateViewModel",
                "Failed to check for Play Store updates",
                exception
            )
            viewModel.fallbackUpdater.start()
        } else {
            AppLogger.e(
                "UpdateViewModel",
                "Failed to check for Play Store updates",
                exception
            )
            viewModel.fallbackUpdater.start()
        }
    }
}
