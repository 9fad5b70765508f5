package permission

import app.permission.PermissionChecker
import app.permission.PermissionModel
import com.ralrizo.applogger.AppLogger

/**
 * Builds the permission list, keeping only consented types that are not yet granted, and resets
 * flow progress.
 */
class PermissionInitAction(private val viewModel: PermissionViewModel) {
    fun initialize() {
        // isLoading is set before any checks run, so observers see loading until the success or
        // error branch clears it.
        viewModel.permissionState.value = viewModel.permissionState.value.copy(isLoading = true)

        try {
            val allPermissions = PermissionChecker.getRequiredPermissions(viewModel.showLocationOnly)

            // Filter by consented permissions
            val consentedPermissionIds = viewModel.preferencesManager.getConsentedPermissionIds().toMutableSet()
            // battery_optimization is always added, so it is offered whatever consents are stored.
            consentedPermissionIds.add("battery_optimization")
            val allowedTypes = if (consentedPermissionIds.isNotEmpty()) {
                // Ids with no matching type map to null and are dropped, so unknown stored ids are
                // ignored.
                consentedPermissionIds.mapNotNull { id ->
                    when (id) {
                        "app_usage" -> app.permission.PermissionType.APP_USAGE
                        "notification" -> app.permission.PermissionType.NOTIFICATION_ACCESS
                        "location" -> app.permission.PermissionType.LOCATION
                        "vpn" -> app.permission.PermissionType.VPN_ACCESS
                        "accessibility" -> app.permission.PermissionType.ACCESSIBILITY
                        "battery_optimization" -> app.permission.PermissionType.BATTERY_OPTIMIZATION
                        else -> null
                    }
                }.toSet()
            } else {
                null // No filter means all permissions are allowed
            }

            // Filter permissions based on allowed types and exclude already granted ones
            val ungrantedPermissions = allPermissions
                .filter { allowedTypes == null || allowedTypes.contains(it.permissionType) }
                .filter { !PermissionChecker.isGranted(viewModel.applicationContext, it.permissionType) }
                .map {
                    PermissionModel(
                        it.permissionName,
                        it.permissionDescription,
                        it.permissionType,
                        false,
                        it.isRequired
                    )
                }

            // The index and skip markers are reset on every initialize. An empty list marks the
            // flow complete at once.
            viewModel.permissionState.value = viewModel.permissionState.value.copy(
                permissions = ungrantedPermissions,
                currentPermissionIndex = 0,
                isFlowComplete = ungrantedPermissions.isEmpty(),
                isLoading = false,
                skippedPermissions = emptySet(),
                wasLastPermissionSkipped = false
            )

            AppLogger.d("PermissionViewModel",
                "Permission flow initialized. ShowLocationOnly: ${viewModel.showLocationOnly}, " +
                        "Total ungranted: ${ungrantedPermissions.size}, " +
                        "Complete: ${ungrantedPermissions.isEmpty()}")
        } catch (e: Exception) {
            // On any failure only loading and the error message change. The previous permission
            // list and index stay as they were.
            viewModel.permissionState.value = viewModel.permissionState.value.copy(
                isLoading = false,
                errorMessage = "Failed to initialize permissions: ${e.message}"
            )
        }
    }
}
