package app.connect.ui

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.platform.dao.HeadlessWebViewFetcher
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.ui.model.CookieUiState
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import platform.mapper.UiStateMapper
import weblogin.LoginCallbacks

/**
 * The login page's web view client (WebViewScreenLambda kind 1). Each page that finishes loading is
 * judged against the platform's login rules (the page's callbacks: the app's rule check); on the
 * first that meets one, the session's cookies for its address are read from the device's cookie
 * store, as HeadlessWebViewFetcher reads them, and handed on once as a satisfied result. It keeps the
 * page's flags: loaded once a page has finished, loading (the progress flag) from a page's start
 * until the page host clears it (ConnectStatusResetJob).
 */
class LoginWebViewClient(
    private val progress: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val callbacks: LoginCallbacks,
    private val platform: PlatformUiState,
    private val onResult: Function1<Any?, Any?>,
) : WebViewClient() {
    private var reported = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        progress.value = 0
        loaded.value = false
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        loaded.value = true
        AppLogger.d("WebView", "Page finished: $url")
        if (reported || url == null || !callbacks.meetsLoginRule(platform, url)) return
        reported = true
        val header = CookieManager.getInstance().getCookie(url)
        val cookies = if (header.isNullOrEmpty()) emptyList() else HeadlessWebViewFetcher.parseCookies(header, url, platform.id)
        AppLogger.d("WebView", "Login rule met at $url with ${cookies.size} cookies")
        onResult(PlatformResult(platform, cookies.map { UiStateMapper(0).map(it) as CookieUiState }, true))
    }
}
