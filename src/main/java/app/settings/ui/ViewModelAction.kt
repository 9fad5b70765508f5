package app.settings.ui

import app.profile2.ProfileViewModel

/**
 * The profile screen's banner and timer actions: kind 3 closes the sync-success banner, kind 4
 * retries the sync after a network error, kind 5 (the sync cooldown's end) rereads the cooldown,
 * which clears it once it has run out.
 */
class ViewModelAction(val viewModel: ProfileViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel._uiState.value = viewModel._uiState.value.copy(isSyncSuccess = false)
            4 -> viewModel.startSync()
            5 -> viewModel.restoreSyncCooldown()
        }
    }
}
