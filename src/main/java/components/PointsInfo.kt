package components

import Q.m_2
import Q.r_2
import app.home2.DashboardUiState
import loading.ImageLoader

/**
 * The points card's information row (called by app.profile.ScoreCard), lowered to run on the
 * stand-in composer: it offers onInfoClick as the click "Info".
 */
object PointsInfo {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pointsInfo(onInfoClick: () -> Unit, imageLoader: ImageLoader, model: DashboardUiState, composer: m_2, changed: Int) {
        (composer as r_2).emitClick("Info", onInfoClick)
    }
}
