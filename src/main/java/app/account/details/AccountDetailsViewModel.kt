package app.account.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import deleteaccount.DeleteAccountUseCase
import app.consent3.PreferencesManager
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.asStateFlow
import user.dashboard.UserDashboardManager

/**
 * The dependencies and uiState are public so that the loading and deletion extension functions in
 * this package can reach them.
 */
class AccountDetailsViewModel(
    val userDashboardManager: UserDashboardManager,
    val deleteAccountRepository: DeleteAccountUseCase,
    val preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * The date starts as "--" and the delete button starts enabled until loadAccountDetails
     * overwrites them. A field, as the lowered dialog actions (ReportFeedbackAction) read it.
     */
    @JvmField
    val uiState = j8.k0_2(
        AccountDetailsUiState(
            dateOfJoining = "--",
            showDeleteConfirmationDialog = false,
            showReasonPopup = false,
            showSuccessPopup = false,
            showFailurePopup = false,
            isDeleting = false,
            deleteError = null,
            isDeleteButtonEnabled = true
        )
    )

    /**
     * Read-only view for observers; all writes go through uiState.
     */
    val uiStateFlow = uiState.asStateFlow()

    fun showDeleteConfirmationDialog() {
        AppLogger.d("AccountDetailsViewModel", "Delete account clicked")
        uiState.value = uiState.value.copy(showDeleteConfirmationDialog = true)
    }

    /** The reason typed into the reason popup, sent with the delete request. */
    var deleteReason = ""

    /** Confirming the deletion asks for the reason next. */
    fun onConfirmDialogConfirm() {
        uiState.value = uiState.value.copy(showDeleteConfirmationDialog = false, showReasonPopup = true)
    }

    fun onConfirmDialogDismiss() {
        uiState.value = uiState.value.copy(showDeleteConfirmationDialog = false)
    }

    fun onInputValueChange(value: String) {
        deleteReason = value
    }

    fun onInputDialogDismiss() {
        uiState.value = uiState.value.copy(showReasonPopup = false)
    }

    fun onInputDialogConfirm() {
        viewModelScope.launch { deleteAccount(deleteReason, "") }
    }

    fun onInfoDialogDismiss() {
        uiState.value = uiState.value.copy(showSuccessPopup = false)
    }

    fun onMessageDialogDismiss() {
        uiState.value = uiState.value.copy(showFailurePopup = false)
    }

}
