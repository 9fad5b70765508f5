package app.manage.screen

import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.platforms.ManagePlatformViewModel

/**
 * The manage-connections screen (ManagePlatformContent's kind 1), on the stand-in composer: a Back
 * button, then the view model's connected platforms, each with its name, which opens it when
 * clicked, and a Manage button, then its disconnected platforms, each with its name, which opens it.
 * Without a view model it takes the screen's own, from the activity that hosts it.
 */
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
    val uiState = model.uiStateFlow.value
    composerImpl.emitClick("Back", onBack)
    for (platform in uiState.connectedPlatforms) {
        composerImpl.emitText(platform.name)
        composerImpl.emitClick(platform.name) { onPlatformClick(platform) }
        composerImpl.emitClick("Manage") { onManageClick(platform) }
    }
    for (platform in uiState.disconnectedPlatforms) {
        composerImpl.emitText(platform.name)
        composerImpl.emitClick(platform.name) { onPlatformClick(platform) }
    }
}
