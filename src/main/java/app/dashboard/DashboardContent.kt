package app.dashboard

import analytics.AnalyticsLogger
import app.home2.DashboardUiState
import app.render.ProfileRenderer

/** The dashboard as lowered code calls it (dashboard.ui.DispatchLambda case 3), on the stand-in composer: the user's name. */
object DashboardContent {
    @JvmStatic
    fun renderDashboard(state: DashboardUiState, onSync: () -> Any?, analytics: AnalyticsLogger?, composer: Q.m_2, changed: Int) {
        (composer as Q.r_2).emitText(state.userName)
    }

    /** The screen of three actions that dashboard.ui.ActionLambda case 4 restarts: as app.render.ProfileRenderer.render shows it. */
    @JvmStatic
    fun renderSection(changed: Int, onClick: () -> Any?, onDismiss: () -> Any?, onConfirm: () -> Any?, composer: Q.m_2, modifier: c0.p_2?, analytics: AnalyticsLogger?) =
        ProfileRenderer.render(changed, onClick, onDismiss, onConfirm, composer, modifier, analytics)
}
