package app.platform.items

import analytics.AnalyticsLogger
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** Lowered platform rows as their lists call them (app.platform.ui3.PlatformListItemLambda), on the stand-in composer. */
object PlatformItems {
    /** One platform: its name, a click on which hands the platform to onClick. */
    @JvmStatic
    fun PlatformRow(item: PlatformUiState, imageLoader: ImageLoader, enabled: Boolean, onClick: (PlatformUiState) -> Unit, analyticsLogger: AnalyticsLogger, composer: Q.m_2, changed: Int) {
        val c = composer as Q.r_2
        c.emitText(item.name)
        c.emitClick(item.name) { onClick(item) }
    }
}
