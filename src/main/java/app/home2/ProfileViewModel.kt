/*
 * Drives the profile web view and a household state flow. On construction it loads the localized
 * profile page, then starts two coroutines in viewModelScope. One copies the dashboard's family
 * member count into the state, and the other reloads the page on every reload event, whatever
 * screen type the event carries. The profile URL is rebuilt from the route config on each load
 * rather than cached.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.config.LocalizedUrlBuilder
import app.consent3.PreferencesManager
import app.webview2.BaseWebViewViewModel
import app.webview2.WebViewReloadManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.dashboard.UserDashboardManager

internal class ProfileViewModel(
    private val pageRouteManager: LocalizedUrlBuilder,
    private val webViewReloadManager: WebViewReloadManager,
    private val userDashboardManager: UserDashboardManager,
    private val preferencesManager: PreferencesManager,
) : BaseWebViewViewModel() {

    private val uiStateFlow = MutableStateFlow(
        HouseholdUiState(
            members = emptyList(),
            showWebView = false,
            isSurveyComplete = false,
        )
    )
    /**
     * Read-only view for the UI; only this class writes through uiStateFlow.
     */
    val householdUiState = uiStateFlow.asStateFlow()

    init {
        uiStateFlow.value = uiStateFlow.value.copy(showWebView = false, isSurveyComplete = false)
        // Load profile URL for WebView
        val url = pageRouteManager.buildLocalizedUrl(
            "https://panel.example" + pageRouteManager.appConfigManager.pageRoutes.profilePath
        )
        loadUrl(url)
        // Keep the household's member count in sync with the dashboard
        viewModelScope.launch {
            // A null dashboard clears the count rather than keeping the previous one.
            userDashboardManager.observeDashboard().collect { info ->
                uiStateFlow.value = uiStateFlow.value.copy(memberCount = info?.familyMembers ?: 0)
            }
        }
        viewModelScope.launch {
            webViewReloadManager.reloadEvents.collect { reload() }
        }
    }

    fun reload() {
        val url = pageRouteManager.buildLocalizedUrl(
            "https://panel.example" + pageRouteManager.appConfigManager.pageRoutes.profilePath
        )
        // Cache-busting query parameter forces a fresh load.
        val bust = "_reload=" + System.currentTimeMillis()
        // A URL that already has a query, such as .../profile?lang=en, becomes
        // .../profile?lang=en&_reload=123; one without a query gets ?_reload=123 instead.
        loadUrl(if (url.contains("?")) "$url&$bust" else "$url?$bust")
    }
}
