package app.header

import app.home2.DashboardUiState
import app.image.ImageLoader

/** The home header as lowered code calls it (dashboard.ui.DispatchLambda case 4), on the stand-in composer: the user's name, clickable. */
object HomeHeader {
    @JvmStatic
    fun renderHeader(onClick: () -> Any?, imageLoader: ImageLoader?, state: DashboardUiState, composer: Q.m_2, changed: Int) {
        (composer as Q.r_2).emitClick(state.userName) { onClick() }
    }
}
