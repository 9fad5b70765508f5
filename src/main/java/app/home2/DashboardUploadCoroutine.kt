/*
 * Uploads the connected platforms on the IO dispatcher and records the outcome in the dashboard
 * state. The syncing flag is cleared whether the upload returns or throws, so the spinner set in
 * DashboardViewModel's init always ends.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun DashboardViewModel.uploadDashboardData() {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            platformUploadManager.uploadConnectedPlatforms()
            _dashboardState.update {
                it.copy(
                    isPlatformSyncing = false,
                    platformSyncError = null
                )
            }
        } catch (e: Exception) {
            // A thrown exception's message is stored with the "error : " prefix and then logged.
            // The coroutine does not rethrow, so the failure stays in platformSyncError.
            _dashboardState.update {
                it.copy(
                    isPlatformSyncing = false,
                    platformSyncError = "error : ${e.message}"
                )
            }
            AppLogger.e("DashboardViewModel", "Failed to upload data for platforms", e)
        }
    }
}
