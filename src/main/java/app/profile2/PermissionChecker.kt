/*
 * Counts how many permissions required for a complete profile are granted and stores in the UI
 * state whether all of them are.
 */
package app.profile2

import android.app.Application
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.update

/**
 * Checks device permissions
 */
internal class PermissionChecker(private val viewModel: ProfileViewModel) {

    suspend fun check() {
        try {
            val applicationContext = viewModel.getApplication<Application>().applicationContext

            val requiredPermissionCount =
                app.permission.PermissionChecker.getRequiredPermissions(isProfileIncomplete = false).size

            // The required list is fetched again here, so the comparison below relies on both
            // calls returning the same list.
            val unlockedPermissions =
                app.permission.PermissionChecker.getRequiredPermissions(isProfileIncomplete = false).count { permission ->
                    app.permission.PermissionChecker.isGranted(
                        applicationContext,
                        permission.permissionType
                    )
                }

            // True when every required permission of a complete profile is granted. An empty list
            // also gives true.
            val hasAllPermissions = unlockedPermissions == requiredPermissionCount
            viewModel._uiState.update { it.copy(permissionsGranted = hasAllPermissions) }
        } catch (e: Exception) {
            // On any exception permissionsGranted keeps its previous value.
            AppLogger.e("ProfileViewModel", "Error checking permissions", e)
        }
    }
}
