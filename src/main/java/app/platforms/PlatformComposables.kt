package app.platforms

import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** Lowered platform views of the success page and its list (app.dispatch.PlatformStatusContent), on the stand-in composer. */
object PlatformComposables {
    /** The font of a resource, as the text styles take it. */
    @JvmStatic
    fun font(id: Int, weight: Any?, defaults: Int): P0.l_2.Font = m3.g_2.f(id, weight, defaults)

    /** One platform: its name, a click on which hands the platform to onClick. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PlatformItem(platform: PlatformUiState, imageLoader: ImageLoader, onClick: Function1<*, *>, modifier: c0.s_2?, composer: Q.m_2, changed: Int, defaults: Int) {
        val c = composer as Q.r_2
        c.emitText(platform.name)
        c.emitClick(platform.name) { (onClick as (PlatformUiState) -> Any?)(platform) }
    }
}
