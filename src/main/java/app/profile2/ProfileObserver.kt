/*
 * Collects the user profile flow in profile mode; upstream errors end collection without touching
 * the UI state.
 */
package app.profile2

import kotlinx.coroutines.flow.catch

/**
 * Observes the UserProfile part
 */
internal class ProfileObserver(private val viewModel: ProfileViewModel) {

    suspend fun observe() {
        viewModel.userDashboardManager.observeUserProfile()
            .catch { throwable ->
            }
            .collect(ProfileUpdateCollector(viewModel, 1))
        }
}
