/*
 * Builds the WebView for the configured url when invoked with a Context, forcing a light-mode
 * configuration and falling back to a plain View when no WebView can be created. For a real
 * WebView it stores the instance in webViewRef and wires a CommonWebViewClient that shares the
 * same state flags and callbacks. It then applies fixed settings, exposes jsBridge to page scripts
 * and finally starts loading url. Failures here are caught, logged and reported through onError
 * instead of being thrown.
 */
package app.webview2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.ralrizo.applogger.AppLogger
import com.google.gson.Gson
import app.device.DeviceInitData

internal class WebViewFactory(
    private val url: String,
    private val onError: (String) -> Unit,
    private val jsBridge: WebJsInterface,
    private val webViewRef: MutableState<WebView?>,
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
    private val keepInApp: Boolean
) : (android.content.Context) -> View {
    
    override fun invoke(ctx: android.content.Context): View {
        AppLogger.d("CommonWebView", "Creating WebView instance for URL: $url")
        
        // Force light mode for WebView rendering
        val configuration = android.content.res.Configuration(ctx.resources.configuration)
        // Only the night-mode bits are cleared, and UI_MODE_NIGHT_NO is set in their place while
        // the type bits are kept. For example, UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES becomes
        // UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_NO, so web content is created under a light
        // configuration.
        configuration.uiMode = (configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK.inv()) or android.content.res.Configuration.UI_MODE_NIGHT_NO
        
        val lightContext = try {
            ctx.createConfigurationContext(configuration)
        } catch (e: Exception) {
            AppLogger.e("CommonWebView", "Failed to create light mode context, falling back to default", e)
            ctx
        }

        // If the light context fails, creation is retried with the original context. If that also
        // fails, the returned plain View gets no client, no bridge and no load, and webViewRef is
        // left unchanged.
        val view = try {
            android.webkit.WebView(lightContext)
        } catch (e: Exception) {
            AppLogger.e("CommonWebView", "Failed to create WebView with light context, retrying with default", e)
            try {
                android.webkit.WebView(ctx)
            } catch (e2: Exception) {
                AppLogger.e("CommonWebView", "WebView creation failed completely", e2)
                onError("Unable to load web content. Please update Android System WebView and try again.")
                View(ctx) // Return empty view to avoid crash
            }
        }
        
        if (view is android.webkit.WebView) {
            val webView = view
            // webViewRef is set before any load starts, so retryLoadAction can reload through this
            // same instance.
            webViewRef.value = webView
        
        // The client gets ctx rather than lightContext, and uses it to start external activities
        // for links when keepInApp is false.
        webView.webViewClient = CommonWebViewClient(
            errorParam = errorParam,
            onPageStarted = onPageStarted,
            clearing = clearing,
            errorOccurred = errorOccurred,
            loading = loading,
            hasError = hasError,
            deviceData = deviceData,
            gson = gson,
            migrationData = migrationData,
            onPageFinished = onPageFinished,
            onError = onError,
            keepInApp = keepInApp,
            url = url,
            context = ctx
        )
        
        // Add WebChromeClient
        webView.webChromeClient = WebConsoleClient()
        
        // Configure WebView settings
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false // Disabled for security
            allowContentAccess = false // Disabled for security
            allowFileAccessFromFileURLs = false // Disabled for security
            allowUniversalAccessFromFileURLs = false // Disabled for security
            // Mixed content is refused, so an https page cannot load http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            cacheMode = WebSettings.LOAD_DEFAULT
            
            // Enable developer tools for debugging if needed
            WebView.setWebContentsDebuggingEnabled((ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            
            // Vertical scroll support
            webView.isVerticalScrollBarEnabled = true
            webView.isHorizontalScrollBarEnabled = false
            
            // Together these follow the page's viewport meta tag and zoom out to fit content width
            // on pages that lack one.
            useWideViewPort = true
            loadWithOverviewMode = true
            
            // Fixed at 100 percent, so the system font-size setting does not scale page text.
            textZoom = 100
            databaseEnabled = false
            setGeolocationEnabled(false)
            loadsImagesAutomatically = true
            
            // Media settings
            mediaPlaybackRequiresUserGesture = false
            
            AppLogger.d("CommonWebView", "WebView User Agent: $userAgentString")
            AppLogger.d("CommonWebView", "WebView Settings - JS: ${javaScriptEnabled}, DOM: ${domStorageEnabled}, MixedContent: ${mixedContentMode}")
        }
        
        // Set background color to white
        webView.setBackgroundColor(Color.WHITE)
        
        // Ensure WebView is properly sized
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // Force the WebView to be focusable and touchable
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        
        // Enable scroll bars
        webView.isScrollbarFadingEnabled = false

        // Add JavaScript bridge
        try {
            // Registers jsBridge as window.DMS for every page this WebView loads, which page
            // scripts can reach because JavaScript is enabled above. If registration throws,
            // onError is called, but loading still continues below.
            webView.addJavascriptInterface(jsBridge, "DMS")
            AppLogger.d("CommonWebView", "JavaScript interface added")
        } catch (e: Exception) {
            AppLogger.e("CommonWebView", "Failed to add JavaScript interface", e)
            onError("Failed to initialize WebView: ${e.message}")
        }
        
        // Load the URL
        try {
            AppLogger.i("CommonWebView", "Loading URL: $url")
            AppLogger.d("CommonWebView", "WebView created with dimensions: ${webView.width}x${webView.height}")
            val hasConnectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) is ConnectivityManager
            AppLogger.d("CommonWebView", "Network state - Connected: ")
            // Loading starts last, after the client and bridge are in place, so the first page
            // start already updates the shared flags.
            webView.loadUrl(url)
        } catch (e: Exception) {
            AppLogger.e("CommonWebView", "Failed to load URL", e)
            onError("Failed to load URL: ${e.message}")
        }
        }
        
        return view
    }
}
