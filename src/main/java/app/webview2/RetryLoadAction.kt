/*
 * Reloads url in the held WebView for a new retry number, ignoring any attempt not above
 * retryCounter, so each number runs at most once. It first resets clearing, errorOccurred and
 * loading, so the next page start clears hasError instead of keeping the error.
 */
package app.webview2

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ralrizo.applogger.AppLogger

internal suspend fun retryLoadAction(
    attempt: Int,
    retryCounter: MutableIntState,
    clearing: MutableState<Boolean>,
    errorOccurred: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    webViewRef: MutableState<WebView?>,
    url: String,
    onError: (String) -> Unit
) {
    if (attempt > retryCounter.intValue) {
        AppLogger.i("CommonWebView", "Retry attempt #$attempt")
        retryCounter.intValue = attempt
        clearing.value = false
        errorOccurred.value = false
        loading.value = false
        try {
            webViewRef.value?.loadUrl(url)
        } catch (e: Exception) {
            AppLogger.e("CommonWebView", "Failed to retry URL: ${e.message}")
            onError("Failed to retry loading: ${e.message}")
        }
    }
}
