/*
 * Keeps HomeViewModel's earnings, name and survey flag in line with the stored dashboard and
 * profile. It combines the two observed flows, so an emission from either one re-maps both. A new
 * HomeUiState is written only when one of those three fields differs. Any exception from the flows
 * or the mapping ends the collection for good and is only logged.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mapper.toDashboardUiModel
import mapper.toUserProfileUiModel

fun HomeViewModel.loadUserDashboardData() {
    viewModelScope.launch {
        try {
            val dashboardFlow = userDashboardManager.observeDashboard()
            val userProfileFlow = userDashboardManager.observeUserProfile()

            combine(
                dashboardFlow,
                userProfileFlow
            ) { dashboardData, userProfileData ->
                DashboardUiModels(
                    dashboard = dashboardData.toDashboardUiModel(),
                    profile = userProfileData.toUserProfileUiModel(),
                    rewards = null
                )
            }.collect {
                val currentState = _homeUiState.value
                val newTotalEarnings = it.dashboard.totalPoints

                // The raw profile name is compared here, so a null name never matches a stored
                // fallback name, and the state is rewritten on every emission. The StateFlow then
                // drops the write if the resulting state is equal.
                if (currentState.totalEarnings == newTotalEarnings && currentState.userName == it.profile.name && currentState.isSurveyCompleted == it.dashboard.survey.isSurveyCompleted) {
                    return@collect
                }
                // Example: total points 1250 is formatted with currency code USD by
                // DefaultValueFormatters.formatCurrency.
                _homeUiState.value = currentState.copy(
                    totalEarnings = newTotalEarnings,
                    formattedTotalEarnings = DefaultValueFormatters.formatCurrency(
                        newTotalEarnings,
                        "USD"
                    ),
                    userName = it.profile.name
                        ?: SettingsUtil.getSetting(preferencesManager, "user_name", ""),
                    isSurveyCompleted = it.dashboard.survey.isSurveyCompleted
                )
            }
        } catch (e: Exception) {
            // After this log the view model no longer receives dashboard or profile updates.
            AppLogger.e("HomeViewModel", "loadUserDashboardData: Error loading data - ${e.message}", e)
        }
    }
}
