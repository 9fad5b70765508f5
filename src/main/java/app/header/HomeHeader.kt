package app.header

import analytics.AnalyticsLogger
import app.home2.DashboardUiState
import app.image.ImageLoader
import app.render.ProfileRenderer

/** The home header as lowered code calls it (dashboard.ui.DispatchLambda case 4), on the stand-in composer: the user's name, clickable. */
object HomeHeader {
    @JvmStatic
    fun renderHeader(onClick: () -> Any?, imageLoader: ImageLoader?, state: DashboardUiState, composer: Q.m_2, changed: Int) {
        (composer as Q.r_2).emitClick(state.userName) { onClick() }
    }

    /** The screen of three actions that dashboard.ui.ActionLambda case 2 restarts: as app.render.ProfileRenderer.render shows it. */
    @JvmStatic
    fun showHeader(changed: Int, onClick: () -> Any?, onDismiss: () -> Any?, onConfirm: () -> Any?, composer: Q.m_2, modifier: c0.p_2?, analytics: AnalyticsLogger?) =
        ProfileRenderer.render(changed, onClick, onDismiss, onConfirm, composer, modifier, analytics)
}
