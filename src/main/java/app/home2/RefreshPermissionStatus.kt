package app.home2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.permission.PermissionChecker
import kotlinx.coroutines.launch

internal class RefreshPermissionStatus(private val viewModel: DashboardViewModel) {

    /**
     * Refreshes permission status and count from system settings.
     * Updates both the permission count in dashboard state and checks for declined permissions.
     */
    fun refreshPermissionStatus() {
        with(viewModel) {
            viewModelScope.launch {
                // Update permission count
                val granted = PermissionChecker
                    .countGranted(getApplication<Application>())
                // This writes the same field as PermissionCountRefresher but uses countGranted.
                // Whichever coroutine finishes last sets the value.
                _dashboardState.value = _dashboardState.value.copy(currentPermissionCount = granted)

                // Also check if we should auto-show banner for declined permissions
                permissionBannerManager.refreshPermissionStatus(getApplication<Application>())
            }
        }
    }

}
