/*
 * Fills in the joining date and the delete button state from the user profile and the stored
 * submitted flag.
 */
package app.account.details

import dateformat.DateFormats
import com.ralrizo.applogger.AppLogger

internal suspend fun AccountDetailsViewModel.loadAccountDetails() {
    try {
        val userProfile = userDashboardManager.getUserProfile()
        val createdAt = userProfile?.createdAt

        // Falls back to "--" when there is no profile, no createdAt, or the formatter returns
        // null.
        val dateOfJoining = if (createdAt != null) {
            DateFormats.formatDate(createdAt) ?: "--"
        } else {
            "--"
        }

        val isSubmitted = preferencesManager.prefs.getBoolean("is_delete_account_request_submitted", false)
        val isDeleteButtonEnabled = !isSubmitted

        uiState.value = uiState.value.copy(
            dateOfJoining = dateOfJoining,
            isDeleteButtonEnabled = isDeleteButtonEnabled
        )
        AppLogger.d("AccountDetailsViewModel", "Account details loaded: Date of joining = $dateOfJoining, Delete button enabled = $isDeleteButtonEnabled")
    } catch (e: Exception) {
        AppLogger.e("AccountDetailsViewModel", "Error loading account details", e)
    }
}
