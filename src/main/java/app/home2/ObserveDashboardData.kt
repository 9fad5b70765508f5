package app.home2

import androidx.lifecycle.viewModelScope
import app.util.ColorFunctions
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import mapper.toDashboardUiModel
import mapper.toRewardPointsUiModel
import mapper.toUserProfileUiModel
import kotlinx.coroutines.launch

internal class ObserveDashboardData(private val viewModel: DashboardViewModel) {

    /**
     * Observes user dashboard data from the database and updates the UI state.
     * Combines: Dashboard reward points, profile details, and reward points summary.
     */
    fun observeUserDashboard() {
        with(viewModel) {
            viewModelScope.launch {
                // combine emits once all three flows have emitted, then on any change, pairing it
                // with the others' latest values. The catch logs an upstream error, after which
                // observation ends.
                combine(
                    userDashboardManager.observeDashboard(),
                    userDashboardManager.observeUserProfile(),
                    flow { emit(userDashboardManager.getRewardPoints()) }
                ) { dashboard, profile, points ->
                    Triple(dashboard, profile, points)
                }.catch { e ->
                    AppLogger.e("DashboardViewModel", "Failed to observe user dashboard data", e)
                }.collect { (dashboardData, profileData, pointsData) ->
                    try {
                        // Map the stored models to UI models
                        val dashboard = dashboardData.toDashboardUiModel()
                        // Mapping happens per emission, so any change in one source re-maps all
                        // three.
                        val profile = profileData.toUserProfileUiModel()
                        val points = pointsData.toRewardPointsUiModel()
                        // Use stored user name as fallback if dashboard doesn't have a name
                        val displayName = when {
                            profile.name.isNotEmpty() -> profile.name
                            // This reads panelistId from state instead of preferences, so the
                            // fallback is empty until SyncAndRefresh fills it. Null or empty falls
                            // through to "User".
                            _dashboardState.value.panelistId?.isNotEmpty() == true -> _dashboardState.value.panelistId!!
                            else -> "User" // Final fallback
                        }
                        // Formatted again on every emission using the profile's country.
                        val formattedPoints = ColorFunctions.formatPoints(
                            points = dashboard.totalPoints,
                            currencyCode = profile.country // Use country to determine currency
                        )
                        // Update UI state with all data
                        _dashboardState.value = _dashboardState.value.copy(
                            userName = displayName,
                            userDashboard = dashboard.copy(
                                formattedTotalPoints = formattedPoints
                            ),
                            userProfile = profile,
                            rewardPoints = points
                        )
                        // isLoading is never changed here; only SyncAndRefresh and
                        // ConnectedAccountsLoader clear it.
                        AppLogger.d(
                            "DashboardViewModel",
                            "User dashboard data updated - Survey completed: ${dashboard.survey.isSurveyCompleted}"
                        )

                    } catch (e: Exception) {
                        // A failing emission is logged and skipped. State keeps its previous
                        // values and collection continues.
                        AppLogger.e("DashboardViewModel", "Failed to process user dashboard update", e)
                    }
                }
            }
        }
    }

}
