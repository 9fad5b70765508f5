package app.home2

import app.permission.PermissionType
import com.ralrizo.home.domain.model.ConnectedPlatform
import com.ralrizo.home.ui.model.RewardPointsUiModel
import com.ralrizo.home.ui.model.UserDashboardUiModel
import com.ralrizo.home.ui.model.UserProfileUiModel

// Dashboard UI State
data class DashboardUiState(
    val userName: String,
    val panelistId: String?,
    val isLoading: Boolean,
    val errorMessage: String?,
    val isSyncing: Boolean = false,
    val isPlatformSyncing: Boolean,
    val syncError: String? = null,
    val platformSyncError: String?,
    val canSync: Boolean = true,
    val remainingCooldownSeconds: Long = 0L,
    val totalPermissions: Int,
    val currentPermissionCount: Int,
    val showPermissionBanner: Boolean = false,
    val declinedPermissions: List<PermissionType>,
    val connectedPlatforms: List<ConnectedPlatform>,
    val totalConnectedPlatforms: Int,
    val userDashboard: UserDashboardUiModel,
    val userProfile: UserProfileUiModel,
    val rewardPoints: RewardPointsUiModel
) {
    /** The survey cards (app.survey.SurveyScreenContent) read the dashboard's survey and eligibility under this name. */
    val eligibility: UserDashboardUiModel get() = userDashboard
}
