package permission

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.consent3.PreferencesManager
import app.permission.PermissionChecker
import app.permission.PermissionFlowState
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing permission request flow
 */
class PermissionViewModel(
    application: Application,
    val preferencesManager: PreferencesManager
) : AndroidViewModel(application) {

    /**
     * The application context is kept instead of an Activity, so holding it here does not tie the
     * ViewModel to one screen.
     */
    val applicationContext: Context = application.applicationContext
    var flowStarted: Boolean = false
    /**
     * Must be set before initialize and launchRefresh, because it selects which required
     * permissions are checked.
     */
    var showLocationOnly: Boolean = false

    /**
     * This is public and mutable so PermissionInitAction can write to it. Observers should collect
     * permissionStateFlow.
     */
    val permissionState = MutableStateFlow(
        PermissionFlowState(
            currentPermissionIndex = 0,
            permissions = emptyList(),
            isFlowComplete = false,
            isLoading = false,
            errorMessage = null,
            skippedPermissions = emptySet(),
            wasLastPermissionSkipped = false
        )
    )
    val permissionStateFlow: StateFlow<PermissionFlowState> = permissionState.asStateFlow()

    /**
     * Refresh permission status for current permission
     */
    fun launchRefresh() {
        // Only the permission at the current index is re-checked. If the index is past the list,
        // this only logs and returns.
        viewModelScope.launch {
            val currentState = permissionState.value
            val currentPermission = currentState.permissions.getOrNull(currentState.currentPermissionIndex)

            if (currentPermission == null) {
                AppLogger.d("PermissionViewModel", "No current permission to refresh")
                return@launch
            }

            // Check if current permission is now granted
            val isGranted = PermissionChecker.isGranted(
                applicationContext,
                currentPermission.permissionType
            )

            if (isGranted) {
                AppLogger.d("PermissionViewModel", "Permission ${currentPermission.permissionType} was granted!")

                // Permission granted, move to next one
                val latestState = permissionState.value
                // State is read again here, so the index advances from the latest value rather
                // than from the snapshot taken before the grant check.
                val nextIndex = latestState.currentPermissionIndex + 1
                // With 3 permissions at index 1, the next index is 2. At index 2 the next index is
                // 3, which is not below 3, so the flow completes.
                if (nextIndex < latestState.permissions.size) {
                    permissionState.value = latestState.copy(
                        currentPermissionIndex = nextIndex,
                        wasLastPermissionSkipped = false
                    )
                    AppLogger.d("PermissionViewModel", "Moved to next permission at index: $nextIndex")
                } else {
                    // Check if all required permissions are granted
                    val allRequired = PermissionChecker.getRequiredPermissions(showLocationOnly)
                    val allRequiredGranted = allRequired.all {
                        PermissionChecker.isGranted(applicationContext, it.permissionType)
                    }

                    // The flow completes at the end of the list whether or not allRequiredGranted
                    // is true. That value only feeds the log.
                    permissionState.value = latestState.copy(
                        isFlowComplete = true,
                        wasLastPermissionSkipped = false
                    )
                    AppLogger.d("PermissionViewModel",
                        "Reached end of flow. All granted: $allRequiredGranted")
                }
            } else {
                // State is left untouched, so the same permission stays current.
                AppLogger.d("PermissionViewModel",
                    "Permission ${currentPermission.permissionType} still not granted")
                // Stay on current permission
            }
        }
    }

    /**
     * Skip current permission
     */
    fun skipCurrentPermission() {
        // This runs synchronously on the caller's thread. It does nothing when the index is
        // outside the list.
        val currentState = permissionState.value
        val currentPermission = currentState.permissions.getOrNull(currentState.currentPermissionIndex)

        if (currentPermission != null) {
            // skippedPermissions is a set, so skipping the same type twice records it only once.
            val updatedSkipped = currentState.skippedPermissions + currentPermission.permissionType
            // With size 3, index 2 gives 2 >= 2, which counts as last. Only that branch sets
            // wasLastPermissionSkipped to true.
            val isLastPermission = currentState.currentPermissionIndex >= currentState.permissions.size - 1

            if (isLastPermission) {
                // This is the last permission, complete the flow
                permissionState.value = currentState.copy(
                    skippedPermissions = updatedSkipped,
                    isFlowComplete = true,
                    wasLastPermissionSkipped = true
                )
                AppLogger.d("PermissionViewModel", "Skipped last permission: ${currentPermission.permissionType}")
            } else {
                // Move to next permission
                val nextIndex = currentState.currentPermissionIndex + 1
                permissionState.value = currentState.copy(
                    skippedPermissions = updatedSkipped,
                    currentPermissionIndex = nextIndex,
                    wasLastPermissionSkipped = false
                )
                AppLogger.d("PermissionViewModel",
                    "Skipped permission: ${currentPermission.permissionType}. Moving to index: $nextIndex")
            }
        }
    }

    companion object {
        /** The permission screens call the refresh through the class. */
        @JvmStatic
        fun launchRefresh(viewModel: PermissionViewModel) = viewModel.launchRefresh()
    }
}
