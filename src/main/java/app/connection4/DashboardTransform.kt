package app.connection4

import com.ralrizo.platform.core.database.models.UserDashboard

/**
 * Pairs the user's dashboard with the overlay flag and whether the consent popup was already
 * shown, as ConsentPopupCollector mode 0 reads them.
 */
internal class DashboardTransform(
    private val viewModel: ConnectionViewModel,
) : suspend (UserDashboard?, Boolean) -> Triple<UserDashboard?, Boolean, Boolean> {

    override suspend fun invoke(userDashboard: UserDashboard?, isOverlayActive: Boolean): Triple<UserDashboard?, Boolean, Boolean> =
        Triple(userDashboard, isOverlayActive, viewModel.preferencesManager.prefs.getBoolean("connect_consent_popup_shown", false))
}
