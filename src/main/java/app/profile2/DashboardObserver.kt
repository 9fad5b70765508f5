/*
 * Collects the dashboard flow through a collector in dashboard mode; upstream errors are
 * swallowed, ending collection without any state update.
 */
package app.profile2

import kotlinx.coroutines.flow.catch

/**
 * Observes the complete UserDashboard
 */
internal class DashboardObserver(private val viewModel: ProfileViewModel) {

    suspend fun observe() {
        viewModel.userDashboardManager.observeDashboard()
            .catch { throwable ->
            }
            .collect(ProfileUpdateCollector(viewModel, 0))
        }
}
