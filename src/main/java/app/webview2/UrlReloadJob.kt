package app.webview2

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.ralrizo.applogger.AppLogger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Handles URL change detection and reload logic for WebView
 *
 * This job checks if the URL has changed and if so, performs a complete
 * reload by first clearing the content and then loading the new URL.
 *
 * @param webViewState Reference to the WebView instance
 * @param newUrl The new URL to load
 * @param onError Callback for handling errors
 * @param loading State to track loading status
 */
suspend fun reloadUrl(webViewState: MutableState<WebView?>, newUrl: String, onError: (String) -> Unit, loading: MutableState<Boolean>) {
    val webView = webViewState.value ?: return

    // Check if this is actually a different URL
    val currentUrl = webView.url
    if (currentUrl == newUrl) {
        // URL hasn't actually changed, skip reload
        return
    }

    AppLogger.i("CommonWebView", "URL changed from $currentUrl to $newUrl, clearing content and reloading...")

    try {
        loading.value = true

        // First clear the current content
        webView.loadData("", "text/html", "utf-8")

        // Small delay before loading the new URL
        delay(100)

        loading.value = false

        // Now load the new URL
        webView.loadUrl(newUrl)

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        loading.value = false
        AppLogger.e("CommonWebView", "Failed to load new URL: ${e.message}")
        onError("Failed to load URL: ${e.message}")
    }
}
