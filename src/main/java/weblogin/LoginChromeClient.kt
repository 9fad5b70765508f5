package weblogin

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * The login page's chrome client (WebViewScreenLambda kind 1): it keeps the page's load progress,
 * and shows the progress flag while a page is below 100; the page host clears the flag once the
 * page is loaded (ConnectStatusResetJob).
 */
class LoginChromeClient(
    private val progress: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progress.value = newProgress
        if (newProgress < 100) loading.value = true
    }
}
