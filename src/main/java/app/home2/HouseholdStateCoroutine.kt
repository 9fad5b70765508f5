/*
 * Reacts to ProfileViewModel's web-view action events. On ShowWebView it reads the cached profile
 * plus the host manager's domain and invite URL. It then opens the web view in the household state
 * and republishes the updated web-view settings.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ProfileViewModel.collectHouseholdState() = viewModelScope.launch {
    webViewReloadManager.actionEvents.collect { profileActionEvent ->
        when (profileActionEvent) {
            ProfileActionEvent.ShowWebView -> {
                val profileDto = homeRepository.getCachProfileData()
                val domain = tvWebHostManager.getWebBaseDomain()
                val status = profileDto?.status
                // Only these two exact status strings count as completed. A missing cached profile
                // gives null, which counts as not completed.
                val isSurveyCompleted = status == "Tv Complete" || status == "Webview Complete"
                _householdUiState.value = _householdUiState.value.copy(
                    showSupportPopup = false,
                    showWebView = true,
                    isSurveyComplete = isSurveyCompleted,
                )
                val url = tvWebHostManager.getInviteUrl()
                _webviewState.value = _webviewState.value.copy(
                    allowedDomain = domain,
                    mainUrl = url,
                )
                _webviewStateFlow.value = _webviewState.value
            }
        }
    }
}
