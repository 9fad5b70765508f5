/*
 * Loads the user's connected platform accounts into the shared dashboard state inside a view model
 * coroutine. It first marks loading and clears any earlier error, then collects the repository's
 * flow. Each emitted list replaces connectedPlatforms and sets totalConnectedPlatforms to its
 * size.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class ConnectedAccountsLoader(private val viewModel: DashboardViewModel) {

    /**
     * Loads connected platform accounts from the repository.
     */
    fun loadConnectedAccounts() {
        with(viewModel) {
            viewModelScope.launch {
                _dashboardState.value = _dashboardState.value.copy(isLoading = true, errorMessage = null)
                homeRepository.getConnectedAccounts()
                    .catch {
                        // On an upstream error only the loading flag is cleared, so errorMessage
                        // stays null and the previously shown platforms remain.
                        _dashboardState.value = _dashboardState.value.copy(
                            isLoading = false
                        )
                    }
                    .collect { accounts ->
                        _dashboardState.value = _dashboardState.value.copy(
                            isLoading = false,
                            connectedPlatforms = accounts,
                            totalConnectedPlatforms = accounts.size
                        )
                    }
            }
        }
    }
}
