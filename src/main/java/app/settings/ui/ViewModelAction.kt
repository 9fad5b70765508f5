package app.settings.ui

import app.profile2.ProfileViewModel

/** The profile screen's banner clicks: kind 3 closes the sync-success banner, kind 4 retries the sync after a network error. */
class ViewModelAction(val viewModel: ProfileViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel._uiState.value = viewModel._uiState.value.copy(isSyncSuccess = false)
            else -> viewModel.startSync()
        }
    }
}
