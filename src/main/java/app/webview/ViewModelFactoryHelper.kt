package app.webview

import android.content.Context
import analytics.AnalyticsLogger
import app.topbar.TopBarModel
import app.render.ProfileRenderer

/** Builds the top bars of the home routes. */
object ViewModelFactoryHelper {
    /** The home route's bar: the user's name, and the amount when showEarnings is on. */
    fun buildTopBar(
        context: Context,
        amount: String?,
        showEarnings: Boolean = false,
        onBackClick: () -> Unit = {},
        profileNavigation: () -> Unit,
        title: String
    ): TopBarModel = TopBarModel(title, amount, showEarnings, onBackClick = onBackClick, profileNavigation = profileNavigation)

    /** A bar with a title and a back button only. */
    fun buildSimpleTopBar(context: Context, title: String): TopBarModel = TopBarModel(title)

    /** The other routes' bar: a title with the amount shown. */
    fun buildTopBarWithTitle(
        context: Context,
        title: String,
        amount: String,
        profileNavigation: () -> Unit
    ): TopBarModel = TopBarModel(title, amount, true, profileNavigation = profileNavigation)

    /** The screen of three actions that dashboard.ui.ActionLambda case 0 restarts: as app.render.ProfileRenderer.render shows it. */
    @JvmStatic
    fun Render(changed: Int, onClick: () -> Any?, onDismiss: () -> Any?, onConfirm: () -> Any?, composer: Q.m_2, modifier: c0.p_2?, analytics: AnalyticsLogger?) =
        ProfileRenderer.render(changed, onClick, onDismiss, onConfirm, composer, modifier, analytics)
}
