package app.webview

import android.content.Context
import app.topbar.TopBarModel

/** Top bars built from a context (ManagePlatformContent's questions page). */
object TopBarModels {
    /** A bar with the title and a back button that runs onBack. */
    @JvmStatic
    fun fromContext(context: Context, title: String, onBack: () -> Unit): TopBarModel = TopBarModel(title, onBackClick = onBack)
}
