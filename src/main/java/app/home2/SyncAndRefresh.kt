/*
 * Runs a one-shot reload in the view model's scope. It marks the dashboard as loading, reads the
 * stored user name and fetches the dashboard, profile and points together. It then writes them,
 * with formatted points, into the shared state and refreshes the permission banner.
 */
package app.home2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.util.ColorFunctions
import kotlinx.coroutines.launch

/**
 * Reloads dashboard, profile and reward points data and refreshes the UI state
 * and the permission status.
 */
internal class SyncAndRefresh(private val viewModel: DashboardViewModel) {
    fun syncAndRefresh() {
        with(viewModel) {
            viewModelScope.launch {
                _dashboardState.value = _dashboardState.value.copy(isLoading = true)

                try {
                    // Save current user name first
                    val currentName = preferencesManager.prefs.getString("user_name", "") ?: ""

                    // The three results are destructured in order: dashboard, profile, points.
                    val (dashboard, profile, points) = loadUserDashboardData()
                    // A name comes from the profile first, then from the stored user_name
                    // preference, and otherwise falls back to "User".
                    val displayName = when {
                        profile.name.isNotEmpty() -> profile.name
                        currentName.isNotEmpty() -> currentName
                        else -> "User"
                    }
                    val formattedPoints = ColorFunctions.formatPoints(
                        points = dashboard.totalPoints,
                        currencyCode = profile.country
                    )
                    // panelistId is overwritten with the stored user name even when that is empty.
                    _dashboardState.value = _dashboardState.value.copy(
                        userName = displayName,
                        panelistId = currentName,
                        isLoading = false,
                        userDashboard = dashboard.copy(
                            formattedTotalPoints = formattedPoints
                        ),
                        userProfile = profile,
                        rewardPoints = points,
                    )

                    // Refresh permission status after sync
                    permissionBannerManager.refreshPermissionStatus(getApplication<Application>())
                } catch (e: Exception) {
                    // Any exception ends loading, skips the permission refresh and stores its
                    // message, which may be null.
                    _dashboardState.value = _dashboardState.value.copy(
                        isLoading = false,
                        errorMessage = e.message
                    )
                }
            }
        }
    }

}
