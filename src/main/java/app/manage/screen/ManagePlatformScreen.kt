package app.manage.screen

import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.platforms.ManagePlatformViewModel
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * The manage-connections screen (ManagePlatformContent's kind 1), on the stand-in composer: a Back
 * button, then each connected platform of the view model's state: its name, which opens it, and a
 * Manage button. Without a view model it takes the screen's own, from the activity that hosts it.
 */
@Suppress("UNCHECKED_CAST")
fun ManagePlatformScreen(
    viewModel: ManagePlatformViewModel?,
    onPlatformClick: (Any?) -> Unit,
    onManageClick: (Any?) -> Unit,
    onBack: () -> Unit,
    analytics: AnalyticsLogger,
    composer: Q.m_2,
    changed: Int,
) {
    val composerImpl = composer as Q.r_2
    val model = viewModel
        ?: ViewModelProvider(Q.ResourceAccess.context(composer) as ViewModelStoreOwner)[ManagePlatformViewModel::class.java]
    composerImpl.emitClick("Back", onBack)
    for (platform: PlatformUiState in model.uiStateFlow.value.connectedPlatforms) {
        composerImpl.emitClick(platform.name) { onPlatformClick(platform) }
        composerImpl.emitClick("Manage") { onManageClick(platform) }
    }
}
