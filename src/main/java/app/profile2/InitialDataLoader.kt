package app.profile2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads initial data and performs initializations
 */
internal class InitialDataLoader(private val viewModel: ProfileViewModel) {

    fun load() {
        viewModel._uiState.value = viewModel._uiState.value.copy(errorMessage = null, isRefreshing = true)

        // Launched, not awaited, so isRefreshing is cleared below before the permission check
        // finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Check permissions
            PermissionChecker(viewModel).check()
        }

        // Restore sync cooldown
        viewModel.restoreSyncCooldown()

        // Clear the refreshing flag
        viewModel._uiState.value = viewModel._uiState.value.copy(isRefreshing = false)
    }
}
