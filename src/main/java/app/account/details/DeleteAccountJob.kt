/*
 * Runs one account deletion for the view model and shows each step in uiState. It hides the reason
 * popup, marks deletion as running and reads the stored token. It stops early with an error when
 * the token is empty, and otherwise calls the use case. Success stores a submitted flag in
 * preferences and disables the delete button, while failure raises the failure popup with the
 * error text. It is a suspend function, so it runs inside the coroutine that onInputDialogConfirm
 * launches.
 */
package app.account.details

import com.ralrizo.applogger.AppLogger

internal suspend fun AccountDetailsViewModel.deleteAccount(reason: String, otherReason: String) {
    try {
        AppLogger.d("AccountDetailsViewModel", "Submitting delete account with reason: $reason, otherReason: $otherReason")
        // Clearing deleteError here keeps a message from an earlier attempt off the screen.
        uiState.value = uiState.value.copy(
            showReasonPopup = false,
            isDeleting = true,
            deleteError = null
        )

        val token = preferencesManager.getEncryptedUserToken()

        // This early exit sets only deleteError and raises no popup.
        if (token.isEmpty()) {
            AppLogger.w("AccountDetailsViewModel", "Cannot delete account - token is empty")
            uiState.value = uiState.value.copy(
                isDeleting = false,
                deleteError = "Authentication token not found"
            )
            return
        }

        AppLogger.d("AccountDetailsViewModel", "Calling delete account API")
        val result = deleteAccountRepository.deleteAccount(token, reason, otherReason)

        result.onSuccess { message ->
            AppLogger.d("AccountDetailsViewModel", "Account deletion successful: $message")
            val editor = preferencesManager.prefs.edit()
            // loadAccountDetails reads this key, so the button stays disabled on later loads.
            editor.putBoolean("is_delete_account_request_submitted", true)
            editor.apply()
            AppLogger.d("PreferencesManager", "Delete account request submitted status set to: true")
            uiState.value = uiState.value.copy(
                isDeleting = false,
                showDeleteConfirmationDialog = false,
                showReasonPopup = false,
                showSuccessPopup = true,
                isDeleteButtonEnabled = false
            )
        }

        result.onFailure { error ->
            AppLogger.e("AccountDetailsViewModel", "Account deletion failed: ${error.message}", error)
            uiState.value = uiState.value.copy(
                isDeleting = false,
                showFailurePopup = true,
                deleteError = error.message ?: "Failed to delete account"
            )
        }
    } catch (e: Exception) {
        // Exceptions from the token read or the call end here, which resets isDeleting and puts
        // the message, or a fixed fallback, into deleteError without the failure popup.
        AppLogger.e("AccountDetailsViewModel", "Exception during account deletion", e)
        uiState.value = uiState.value.copy(
            isDeleting = false,
            deleteError = e.message ?: "An error occurred"
        )
    }
}
