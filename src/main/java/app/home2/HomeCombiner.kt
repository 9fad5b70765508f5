package app.home2

import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile
import mapper.toDashboardUiModel
import mapper.toUserProfileUiModel

/**
 * The home view model's combine step (ChainedFlowCollector kind 3): the latest stored dashboard and
 * profile, in that order, as one DashboardUiModels, as loadUserDashboardData combines them.
 */
class HomeCombiner {
    operator fun invoke(values: Array<Any?>): DashboardUiModels = DashboardUiModels(
        dashboard = (values[0] as UserDashboard?).toDashboardUiModel(),
        profile = (values[1] as UserProfile?).toUserProfileUiModel(),
        rewards = null
    )
}
