/*
 * Fetches the survey completion reward and stores it in uiState.surveyRewards, falling back to 100
 * when the result or its field is null or the fetch throws.
 */
package app.connection4

import com.ralrizo.applogger.AppLogger

internal class SurveyRewardsLoader(
    private val viewModel: ConnectionViewModel,
) {

    suspend fun load() {
        val currentReward = try {
            val surveyCompletion = viewModel.userDashboardManager.getRewardPoints()
            surveyCompletion?.surveyCompletion ?: 100
        } catch (e: Exception) {
            AppLogger.e("ConnectionViewModel", "Failed to fetch survey rewards, using default", e)
            100
        }
        viewModel._uiState.value = viewModel.uiState.value.copy(surveyRewards = currentReward)
    }
}
