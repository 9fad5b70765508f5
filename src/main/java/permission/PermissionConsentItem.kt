package permission

/**
 * The Int fields hold string resource ids. expandedTitle defaults to title when it is not given.
 */
data class PermissionConsentItem(
    val id: String,
    val title: Int,
    val descriptionSuffix: Int,
    val expandedTitle: Int = title,
    val detailText: String?,
    val isChecked: Boolean = false,
    val isExpanded: Boolean = false,
    val isLocked: Boolean = false
)
