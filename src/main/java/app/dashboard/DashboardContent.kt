package app.dashboard

import analytics.AnalyticsLogger
import app.home2.DashboardUiState

/** The dashboard as lowered code calls it (dashboard.ui.DispatchLambda case 3), on the stand-in composer: the user's name. */
object DashboardContent {
    @JvmStatic
    fun renderDashboard(state: DashboardUiState, onSync: () -> Any?, analytics: AnalyticsLogger?, composer: Q.m_2, changed: Int) {
        (composer as Q.r_2).emitText(state.userName)
    }
}
