package app.webview

import app.topbar.TopBarModel

/** Top bars as lowered screens build them (ManagePlatformContent's kind 3), on the stand-in composer. */
object AppHelpers {
    /** A bar with the title and a back button that runs onBack. */
    @JvmStatic
    fun rememberTopBar(title: String, onBack: () -> Unit, composer: Q.m_2, changed: Int): TopBarModel = TopBarModel(title, onBackClick = onBack)
}
