/*
 * Counts how many permissions from getRequiredPermissions(false) the application currently holds,
 * checking each one with isGranted.
 */
package app.home2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.permission.PermissionChecker
import kotlinx.coroutines.launch

internal class PermissionCountRefresher(private val viewModel: DashboardViewModel) {

    /** Counts currently granted required permissions and updates state. */
    fun refresh() {
        with(viewModel) {
            viewModelScope.launch {
                val grantedCount = PermissionChecker
                    .getRequiredPermissions(false)
                    .count { permission ->
                        PermissionChecker.isGranted(getApplication<Application>(), permission.permissionType)
                    }

                // Only currentPermissionCount changes. For example, three granted out of five
                // required gives 3.
                _dashboardState.value = _dashboardState.value.copy(currentPermissionCount = grantedCount)
            }
        }
    }
}
