/*
 * Holds one snapshot of the account-details screen: the joining date text, which of the confirm,
 * reason, success and failure popups is showing, whether a deletion is running, its error text and
 * whether the delete button is enabled. The view model replaces the whole snapshot with a copy on
 * each change.
 */
package app.account.details

data class AccountDetailsUiState(
    val dateOfJoining: String,
    val showDeleteConfirmationDialog: Boolean,
    val showReasonPopup: Boolean,
    val showSuccessPopup: Boolean,
    val showFailurePopup: Boolean,
    val isDeleting: Boolean,
    val deleteError: String?,
    val isDeleteButtonEnabled: Boolean
) {
    /**
     * For example, mask 254 sets every bit except bit 0, so only dateOfJoining comes from the
     * argument, and a null argument there throws at the !!.
     */
    companion object {
        /** copy() as lowered code calls it: bit i of mask set keeps field i of state, else the argument is taken. */
        @JvmStatic
        fun copy(
            state: AccountDetailsUiState, dateOfJoining: String?, showDeleteConfirmationDialog: Boolean, showReasonPopup: Boolean,
            showSuccessPopup: Boolean, showFailurePopup: Boolean, isDeleting: Boolean, deleteError: String?, isDeleteButtonEnabled: Boolean, mask: Int,
        ) = AccountDetailsUiState(
            if (mask and 1 != 0) state.dateOfJoining else dateOfJoining!!,
            if (mask and 2 != 0) state.showDeleteConfirmationDialog else showDeleteConfirmationDialog,
            if (mask and 4 != 0) state.showReasonPopup else showReasonPopup,
            if (mask and 8 != 0) state.showSuccessPopup else showSuccessPopup,
            if (mask and 16 != 0) state.showFailurePopup else showFailurePopup,
            if (mask and 32 != 0) state.isDeleting else isDeleting,
            if (mask and 64 != 0) state.deleteError else deleteError,
            if (mask and 128 != 0) state.isDeleteButtonEnabled else isDeleteButtonEnabled,
        )
    }
}
