package weblogin

import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * What the login page's web view client (app.connect.ui.LoginWebViewClient) asks of the page: whether
 * a loaded address meets one of the platform's login rules. The page's view model
 * (AppConnectViewModel) answers with the app's rule check.
 */
interface LoginCallbacks {
    fun meetsLoginRule(platform: PlatformUiState, url: String): Boolean
}
