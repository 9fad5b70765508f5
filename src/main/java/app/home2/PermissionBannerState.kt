/*
 * Immutable snapshot of permission banner visibility, declined permissions and grant progress.
 */
package app.home2

data class PermissionBannerState(
    val showPermissionBanner: Boolean,
    val declinedPermissions: List<String>,
    val showPermissionSuccessDialog: Boolean,
    val totalPermissions: Int,
    val currentPermissionCount: Int
)
