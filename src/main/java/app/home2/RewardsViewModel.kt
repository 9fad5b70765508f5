/*
 * Loads the localized rewards page into the web view on construction, and reloads it when a reload
 * event targets the rewards screen. Its state starts at the Bronze level with no recent rewards,
 * and init switches showWebView on before the first load.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.config.LocalizedUrlBuilder
import app.webview2.BaseWebViewViewModel
import app.webview2.WebViewReloadManager
import app.webview2.WebViewType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class RewardsViewModel(
    private val pageRouteManager: LocalizedUrlBuilder,
    private val webViewReloadManager: WebViewReloadManager,
) : BaseWebViewViewModel() {

    /**
     * Internal rather than private, so other code in the module can write the state directly; the
     * UI reads rewardsState.
     */
    internal val mutableRewardsState = MutableStateFlow(
        RewardsUiState(
            currentLevel = "Bronze",
            recentRewards = emptyList(),
            showWebView = false,
            showSupportPopup = false
        )
    )
    val rewardsState = mutableRewardsState.asStateFlow()
    init {
        mutableRewardsState.value = mutableRewardsState.value.copy(showWebView = true)
        val url = pageRouteManager.buildLocalizedUrl(
            "https://panel.example" + pageRouteManager.appConfigManager.pageRoutes.rewardsPath
        )
        loadUrl(url)

        // Observe reload events
        viewModelScope.launch {
            webViewReloadManager.reloadEvents.collect { screenType ->
                when (screenType) {
                    // Events for other screen types are ignored, and no cache-busting parameter is
                    // added here, so the same URL is loaded again.
                    WebViewType.REWARDS -> {
                        val url = pageRouteManager.buildLocalizedUrl(
                            "https://panel.example" + pageRouteManager.appConfigManager.pageRoutes.rewardsPath
                        )
                        loadUrl(url)
                    }
                    else -> Unit
                }
            }
        }
    }
}
