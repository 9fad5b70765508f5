/*
 * One permission entry: label, description, type, and granted and required flags.
 */
package app.permission

data class PermissionModel(
    val permissionName: String,
    val permissionDescription: String,
    val permissionType: PermissionType,
    val isPermissionGranted: Boolean,
    val isRequired: Boolean
)
