package app.account.details

/**
 * Immutable snapshot of the screen; every change replaces it whole through copy() on the view
 * model's state flow.
 */
data class AccountDetailsUiState(
    val dateOfJoining: String,
    val showDeleteConfirmationDialog: Boolean,
    val showReasonPopup: Boolean,
    val showSuccessPopup: Boolean,
    val showFailurePopup: Boolean,
    val isDeleting: Boolean,
    val deleteError: String?,
    val isDeleteButtonEnabled: Boolean
)
