/*
 * Turns WebView page events for one configured url into caller-owned Compose state flags and
 * callbacks. Page starts and finishes toggle loading and decide whether error state is cleared or
 * kept. Failed loads and main-frame HTTP errors set loading false and both error flags true, then
 * pass a readable message to onError. Finished pages on url's origin receive device and migration
 * data through window.receiveAppMessage. When keepInApp is false, links to other URLs open in an
 * external activity.
 */
package app.webview2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.ralrizo.applogger.AppLogger
import com.google.gson.Gson
import app.device.DeviceInitData

/**
 * A non-null errorParam acts as a permanent error marker: every page start then sets hasError, and
 * no page finish calls onPageFinished. url sets the origin that receives injected data, and it is
 * the one URL kept in the WebView when keepInApp is false.
 */
internal class CommonWebViewClient(
    private val errorParam: String?,
    private val onPageStarted: () -> Unit,
    private val clearing: MutableState<Boolean>,
    private val errorOccurred: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val deviceData: DeviceInitData?,
    private val gson: Gson,
    private val migrationData: Map<String, Any?>,
    private val onPageFinished: () -> Unit,
    private val onError: (String) -> Unit,
    private val keepInApp: Boolean,
    private val url: String,
    private val context: Context
) : WebViewClient() {
    
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        AppLogger.d("CommonWebView", "Visited history update - URL: $url, Reload: $isReload")
        super.doUpdateVisitedHistory(view, url, isReload)
    }
    
    override fun onLoadResource(view: WebView?, url: String?) {
        AppLogger.d("CommonWebView", "Loading resource: $url")
        super.onLoadResource(view, url)
    }
    
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        AppLogger.d("CommonWebView", "Page finished - URL: $url, isClearing: ${clearing.value}, hasError: ${hasError.value}, error param: $errorParam")
        
        // Skip callbacks while clearing and for data: pages
        if (!clearing.value && url?.startsWith("data:text/html") != true) { 
            AppLogger.d("CommonWebView", "2 WebView dimensions: ${view?.width}x${view?.height}, visibility: ${view?.visibility}")
            // Loading ends here only for real pages; clearing loads and data:text/html pages leave
            // the flag untouched on both start and finish, and the error handlers clear it on
            // their own.
            loading.value = false 
            
            // Device and migration data go only to pages whose scheme, host and port match url, so
            // a page on another site never receives them.
            val isAppPage = isAppOrigin(url)
            
            // Send device data to WebView via JavaScript
            if (deviceData != null && isAppPage) {
                try {
                    // The JSON is spliced into the script as an object literal, and the
                    // receiveAppMessage check makes the script do nothing on pages without that
                    // handler; a serialization failure skips only the device data.
                    val deviceDataJson = gson.toJson(deviceData)
                    val script = "if (window.receiveAppMessage) { window.receiveAppMessage('DEVICE_DATA_UPDATE', $deviceDataJson); }"
                    view?.evaluateJavascript(script, ScriptResultCallback(0))
                } catch (e: Exception) {
                    AppLogger.e("CommonWebView", "Failed to send device data to WebView", e)
                }
            }
            
            // Send migration data to WebView
            if (isAppPage) {
                // This is sent on every app-origin page finish, even when the map is empty, in
                // which case the page receives {}.
                val migrationJson = gson.toJson(migrationData)
                AppLogger.d("CommonWebView", "migration data -> ${migrationJson}")
                val migrationName = buildString {
                    append("if (window.receiveAppMessage) { window.receiveAppMessage('MIGRATION_DATA', ")
                    append(migrationJson)
                    append("); }")
                }
                view?.evaluateJavascript(migrationName, ScriptResultCallback(1))
            }
            // Only call onPageFinished if there's no error
            if (!hasError.value && errorParam == null) {
                // Because onPageStarted keeps hasError true while errorOccurred or errorParam is
                // set, a page that finishes after a failed load skips onPageFinished until
                // something resets errorOccurred.
                AppLogger.d("CommonWebView", "No error detected, calling onPageFinished")
                onPageFinished()
            } else {
                AppLogger.d("CommonWebView", "Page finished but had error, not clearing error state")
            }
        } else {
            AppLogger.d("CommonWebView", "Skipping onPageFinished callback for clearing operation")
        }
    }
    
    private fun isAppOrigin(pageUrl: String?): Boolean {
        if (pageUrl == null) return false
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(url)
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AppLogger.d("CommonWebView", "Page started - URL: $url, isClearing: ${clearing.value}, errorOccurred: ${errorOccurred.value}, error param: $errorParam")
        
        // Skip callbacks while clearing and for data: pages
        if (!clearing.value && url?.startsWith("data:text/html") != true) { 
            loading.value = true
            AppLogger.d("CommonWebView", "1 WebView dimensions: ${view?.width}x${view?.height}, visibility: ${view?.visibility}")
            // Only clear error state if no error has occurred
            if (!errorOccurred.value && errorParam == null) {
                // The error handlers latch errorOccurred, and nothing here resets it, so after a
                // failed load every later page start keeps hasError true. Only resetting
                // errorOccurred, as retryLoadAction does, lets the next start clear the error and
                // call onPageStarted.
                hasError.value = false
                onPageStarted()
            } else {
                AppLogger.d("CommonWebView", "Page started but error occurred, preserving error state")
                hasError.value = true
            }
        } else {
            AppLogger.d("CommonWebView", "Skipping onPageStarted callback for clearing operation")
        }
    }
    
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        AppLogger.d("3 CommonWebView", "WebView dimensions: ${view?.width}x${view?.height}, visibility: ${view?.visibility}")
        AppLogger.w("CommonWebView", "WebView error: Code=$errorCode, Description=$description")
        
        // Always show error for main page errors
        loading.value = false
        // hasError drives what is shown now, while errorOccurred survives the failing page's own
        // later events so they cannot clear the error.
        hasError.value = true
        errorOccurred.value = true
        
        // ERROR_TIMEOUT, for example, gives "Request timeout - Please try again", while any code
        // not listed gives "Failed to load page: " followed by the description, or null when there
        // is none.
        val errorMessage = when (errorCode) {
            WebViewClient.ERROR_FILE_NOT_FOUND -> "File not found - Please check the URL"
            WebViewClient.ERROR_HOST_LOOKUP -> "Network error - Please check your internet connection"
            WebViewClient.ERROR_CONNECT -> "Connection refused - Server is not responding"
            WebViewClient.ERROR_TIMEOUT -> "Request timeout - Please try again"
            else -> "Failed to load page: $description"
        }
        
        // Call the error callback with detailed information
        onError(errorMessage)
    }
    
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // A missing response gives status 0, which is below 400, so it is only logged as a
        // possible CORS issue and never changes state.
        val statusCode = errorResponse?.statusCode ?: 0
        val isMainFrame = request?.isForMainFrame == true
        val requestUrl = request?.url?.toString() ?: ""
        
        // Log detailed error information for debugging
        val errorDetails = buildString {
            append("HTTP Error Details - ")
            append("URL: $requestUrl, ")
            append("Status: $statusCode, ")
            append("Reason: ${errorResponse?.reasonPhrase ?: "Unknown"}, ")
            append("Method: ${request?.method ?: "Unknown"}, ")
            append("MimeType: ${errorResponse?.mimeType ?: "Unknown"}, ")
            append("Encoding: ${errorResponse?.encoding ?: "Unknown"}, ")
            append("MainFrame: $isMainFrame")
        }
        AppLogger.d("CommonWebView", errorDetails)
        
        // Log request headers
        val headers = request?.requestHeaders?.toString() ?: "None"
        AppLogger.d("CommonWebView", "Request Headers: $headers")
        
        // Check for CORS related errors
        if (statusCode == 0 || (statusCode >= 400 && errorResponse?.reasonPhrase?.contains("CORS", ignoreCase = true) == true)) {
            AppLogger.w("CommonWebView", "Potential CORS issue detected for URL: $requestUrl")
        }
        
        // Handle HTTP errors for the main frame
        if (isMainFrame && statusCode >= 400) {
            // Only main-frame responses of 400 or more change state; failing images, scripts and
            // other subresources are only logged.
            AppLogger.w("CommonWebView", "Main frame HTTP error: $statusCode for URL: $requestUrl")
            loading.value = false
            hasError.value = true
            errorOccurred.value = true
            
            // The exact codes 404, 500 and 403 are checked before the ranges, so 502 yields
            // "Server error (502)", 418 yields "Client error (418)", and 600 falls to the else
            // branch with the reason phrase.
            val errorMessage = when {
                statusCode == 404 -> "Page not found (404)"
                statusCode == 500 -> "Server error (500)"
                statusCode == 403 -> "Access forbidden (403)"
                statusCode in 400..499 -> "Client error ($statusCode)"
                statusCode in 500..599 -> "Server error ($statusCode)"
                else -> "HTTP Error $statusCode: ${errorResponse?.reasonPhrase}"
            }
            
            AppLogger.w("CommonWebView", "Setting error state with message: $errorMessage")
            onError(errorMessage)
        } else if (statusCode >= 400) {
            // Log resource errors but don't necessarily stop the page
            AppLogger.d("CommonWebView", "Resource HTTP error (ignored): $statusCode for URL: $requestUrl")
        }
    }
    
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        AppLogger.d("CommonWebView", "URL loading override requested for: $url")
        
        // If keepInApp is false, open external links in browser
        if (!keepInApp && url != null && url != this.url) {
            // The test is exact string equality with url, so any other link, even a same-site page
            // or url with an extra trailing slash, goes to an ACTION_VIEW intent. Returning true
            // stops the WebView; if starting the activity throws, returning false lets the WebView
            // load the link instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                AppLogger.d("CommonWebView", "Opened URL in external browser: $url")
                return true // Prevent WebView from loading the URL
            } catch (e: Exception) {
                AppLogger.e("CommonWebView", "Failed to open URL in external browser: ${e.message}")
                return false // Let WebView handle it
            }
        }
        
        return super.shouldOverrideUrlLoading(view, url)
    }
}
