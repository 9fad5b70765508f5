/*
 * Turns install status callbacks into UpdateState values on the view model's state and logs each
 * change. Statuses outside the six handled ones are only logged and leave the state untouched.
 */
package app.update2

import com.ralrizo.applogger.AppLogger
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

internal class InstallStateListener(
    private val viewModel: UpdateViewModel
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // DOWNLOADED only marks the state; nothing in this listener starts the install itself.
            InstallStatus.DOWNLOADED -> {
                viewModel.state.value = UpdateState.DOWNLOADED
                AppLogger.d("UpdateViewModel", "Flexible update downloaded, ready to install")
            }
            InstallStatus.DOWNLOADING -> {
                // Progress is a whole percentage, multiplied before dividing so integer division
                // keeps it: 30 of 120 bytes gives 3000 / 120 = 25.
                val totalBytes = state.totalBytesToDownload()
                val downloadedBytes = state.bytesDownloaded()
                // A total of 0 or less yields 0 instead of dividing by zero.
                val progress =
                    if (totalBytes > 0) ((downloadedBytes * 100) / totalBytes).toInt()
                    else 0
                viewModel.state.value = UpdateState.Downloading(progress)
                AppLogger.d("UpdateViewModel", "Flexible update downloading: $progress%")
            }
            InstallStatus.INSTALLING -> {
                viewModel.state.value = UpdateState.INSTALLING
                AppLogger.d("UpdateViewModel", "Flexible update installing")
            }
            InstallStatus.INSTALLED -> {
                viewModel.state.value = UpdateState.INSTALLED
                AppLogger.d("UpdateViewModel", "Flexible update installed")
            }
            InstallStatus.FAILED -> {
                viewModel.state.value = UpdateState.FAILED
                AppLogger.e("UpdateViewModel", "Flexible update failed")
            }
            InstallStatus.CANCELED -> {
                viewModel.state.value = UpdateState.CANCELED
                AppLogger.d("UpdateViewModel", "Flexible update canceled")
            }
            else -> {
                AppLogger.d("UpdateViewModel", "Flexible update status: ${state.installStatus()}")
            }
        }
    }
}
