package app.ui.platforms

import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** A platform as lowered code shows it (TaskDispatcher kind 6, its restart), on the stand-in composer: its name. */
@Suppress("UNUSED_PARAMETER")
fun renderPlatformContent(platform: PlatformUiState, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitText(platform.name)
}
