package app.home2

import com.ralrizo.home.ui.model.RewardPointsUiModel
import com.ralrizo.home.ui.model.UserDashboardUiModel
import com.ralrizo.home.ui.model.UserProfileUiModel

/** One combined emission of the stored dashboard, profile and (when loaded) reward points. */
data class DashboardUiModels(
    val dashboard: UserDashboardUiModel,
    val profile: UserProfileUiModel,
    val rewards: RewardPointsUiModel?
)
