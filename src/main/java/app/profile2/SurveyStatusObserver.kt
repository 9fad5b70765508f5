/*
 * Feeds the dashboard flow to a collector in survey mode, so only survey completion is updated;
 * upstream errors are printed and collection ends.
 */
package app.profile2

import kotlinx.coroutines.flow.catch

/**
 * Observes only the isSurveyCompleted field
 */
internal class SurveyStatusObserver(private val viewModel: ProfileViewModel) {

    suspend fun observe() {
        viewModel.userDashboardManager.observeDashboard()
            .catch { throwable ->
                throwable.printStackTrace()
            }
            .collect(ProfileUpdateCollector(viewModel, 2))
        }
}
