/*
 * Snapshot of a stepwise permission flow: the index into permissions, completion, skip, loading
 * and error status, and the types that were skipped.
 */
package app.permission

data class PermissionFlowState(val currentPermissionIndex : Int,
    val permissions: List<PermissionModel>,
    val isFlowComplete: Boolean,
    val isFlowSkipped: Boolean = false,
    val isLoading : Boolean,
    val errorMessage : String?,
    val skippedPermissions: Set<PermissionType>,
    val wasLastPermissionSkipped: Boolean )
