package app.platform.dao

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.home.PlatformApis
import app.webfetch.CookieSyncTask
import app.webfetch.CookieSyncWebViewClient
import app.webfetch.DelayedSyncTask
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.platform.Cookie
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Strategy for loading a platform URL in a headless (invisible) WebView
 * to trigger the WebView engine to write cookies to the system CookieManager.
 */
class HeadlessWebViewFetcher(
    private val context: Context,
    val cookiesDao: CookieDao,
) {
    companion object {
        private const val TAG = "HeadlessWebViewFetcher"

        /**
         * The cookies of a cookie header read from the CookieManager for [url], as rows of the
         * platform (also read by the login page's LoginWebViewClient).
         */
        fun parseCookies(cookieHeader: String, url: String, platformId: Int): List<Cookie> {
            // Parse the cookie string "name1=value1; name2=value2; ..."
            // We do lightweight parsing here on the main thread —
            // just string splitting, no I/O.
            val previousMap = LinkedHashMap<String, Cookie>()
            // A URL that cannot be parsed or has no host gives an empty domain on every stored cookie.
            val host = try {
                Uri.parse(url).host ?: ""
            } catch (e: Exception) {
                ""
            }
            for (pair in cookieHeader.split(";")) {
                val trimmed = pair.trim()
                val eqIdx = trimmed.indexOf('=')
                // Skips pairs with no '=' or an empty name. Only the first '=' splits, so "a=b=c"
                // gives name "a" and value "b=c".
                if (eqIdx <= 0) continue
                val cName = trimmed.substring(0, eqIdx).trim()
                val cValue = trimmed.substring(eqIdx + 1).trim()
                if (cName.isBlank()) continue
                // Names that match Set-Cookie attribute keywords (any case) are dropped, so a cookie
                // named "Path" is never stored.
                when (cName.lowercase()) {
                    "domain", "path", "expires", "max-age", "secure", "httponly", "samesite" -> continue
                }
                // For a repeated name the later value wins but keeps the first one's position. Domain
                // is the request host and path is always "/", because the header carries only
                // name=value pairs.
                previousMap[cName] = Cookie(
                    name = cName,
                    value = cValue,
                    domain = host,
                    path = "/",
                    platformId = platformId,
                )
            }
            return previousMap.values.toList()
        }
    }

    /**
     * Builds a proper Set-Cookie header string from a Cookie entity,
     * including all browser-relevant attributes.
     */
    private fun formatSetCookie(cookie: Cookie): String {
        val sb = StringBuilder()
        // Example: name "sid", value "abc", domain ".example.com", secure gives "sid=abc;
        // Domain=.example.com; Secure". Null attributes are left out.
        sb.append("${cookie.name}=${cookie.value}")
        cookie.domain?.let { sb.append("; Domain=$it") }
        cookie.path?.let { sb.append("; Path=$it") }
        cookie.expiresDate?.let { sb.append("; Expires=$it") }
        if (cookie.isSecure == true) sb.append("; Secure")
        if (cookie.isHttpOnly == true) sb.append("; HttpOnly")
        cookie.sameSitePolicy?.let { sb.append("; SameSite=$it") }
        return sb.toString()
    }

    /**
     * Stops and destroys the headless WebView, logging any failure.
     */
    fun destroyWebView(view: WebView) {
        // Failures are only logged, so cleanup never throws to its caller.
        try {
            view.stopLoading()
            view.clearHistory()
            view.removeAllViews()
            view.destroy()
            AppLogger.d(TAG, "Headless WebView destroyed")
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error destroying headless WebView", e)
        }
    }

    /**
     * Attempts to refresh cookies for the given [url].
     * Must be called from a coroutine. Waits up to 43 seconds for completion.
     *
     * Cookies already in the DB for this [platformId] are pre-loaded into the
     * WebView's CookieManager so the server sees existing auth session cookies.
     */
    suspend fun refreshCookies(
        url: String,
        platformId: Int,
        existingCookies: ArrayList<Cookie>,
    ) {
        AppLogger.d(TAG, "┌─── refreshCookies START ───")
        AppLogger.d(TAG, "│ URL: $url")
        AppLogger.d(TAG, "│ Platform ID: $platformId")
        AppLogger.d(TAG, "│ Existing cookies count: ${existingCookies.size}")
        AppLogger.d(TAG, "│ Thread: ${Thread.currentThread().name}")

        // Completed from the main thread by the client, the delayed task or the sync path. The
        // caller only waits on it.
        val deferred = CompletableDeferred<Unit>()

        // WebView creation & loadUrl MUST run on the main (UI) thread
        Handler(Looper.getMainLooper()).post {
            loadUrlWithCookies(url, platformId, existingCookies, deferred)
        }

        try {
            AppLogger.d(TAG, "│ Awaiting completion (timeout: 43000ms)...")
            // A timeout is caught below and only logged, so refreshCookies returns normally
            // whether the sync finished or not.
            withTimeout(43000L) {
                deferred.await()
            }
            AppLogger.d(TAG, "└─── refreshCookies COMPLETE (success) ───")
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            AppLogger.e(TAG, "└─── refreshCookies COMPLETE (timeout/error) ───", e)
        }
    }

    fun loadUrlWithCookies(
        url: String,
        platformId: Int,
        existingCookies: ArrayList<Cookie>,
        deferred: CompletableDeferred<Unit>,
    ) {
        // Create WebView with a themed wrapper of the context.
        val themedCtx = android.view.ContextThemeWrapper(
            context,
            android.R.style.Theme_DeviceDefault,
        )
        val view = WebView(themedCtx)
        // A 1×1 size, and the view is never attached to a window.
        view.layoutParams = ViewGroup.LayoutParams(1, 1)

        // --- STEP 1: Enable CookieManager and pre-load existing cookies ---
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party acceptance is set per WebView, which is why the view is created before this
        // step.
        cookieManager.setAcceptThirdPartyCookies(view, true)

        try {
            for (cookie in existingCookies) {
                val name = cookie.name
                val value = cookie.value
                if (name.isNullOrBlank() || value.isNullOrBlank()) continue

                val setCookie = formatSetCookie(cookie)
                val cookieDomain = cookie.domain
                // A cookie with no domain is set against the page URL itself.
                val cookieUrl = if (cookieDomain.isNullOrBlank()) {
                    url
                } else {
                    // Ensure domain URL has scheme
                    "https://${cookieDomain.removePrefix(".")}"
                }
                cookieManager.setCookie(cookieUrl, setCookie)
            }
            // Writes the pre-loaded cookies out before the page load starts.
            cookieManager.flush()
            // The count is the size of the input list, including cookies skipped for a blank name
            // or value.
            AppLogger.d(TAG, "Pre-loaded ${existingCookies.size} cookies into CookieManager")
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error pre-loading cookies", e)
        }

        // --- STEP 2: Configure WebSettings for desktop browser emulation ---
        view.settings.apply {
            // JavaScript - ENABLED
            javaScriptEnabled = true

            // DOM Storage - ENABLED
            domStorageEnabled = true

            // File access - DISABLED
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            // Mixed content - NEVER ALLOW (https pages may not load http resources)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // Cache - USE DEFAULT
            cacheMode = WebSettings.LOAD_DEFAULT

            // Zoom - DISABLED
            setSupportZoom(false)

            // Viewport - USE WIDE VIEWPORT
            useWideViewPort = true
            loadWithOverviewMode = true

            // Database - DISABLED
            databaseEnabled = false

            // Geolocation - DISABLED
            setGeolocationEnabled(false)

            // Load images - ENABLED
            loadsImagesAutomatically = true

            // Media playback - REQUIRE user gesture (prevent autoplay)
            mediaPlaybackRequiresUserGesture = true

            // Force dark mode - OFF.
            // On API 33+ algorithmic darkening is used instead of setForceDark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PlatformApis.disableAlgorithmicDarkening(this)
            } else {
                @Suppress("DEPRECATION")
                setForceDark(WebSettings.FORCE_DARK_OFF)
            }

            // User-Agent - Desktop Chrome on Windows
            userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) " +
                    "Chrome/91.0.4472.120 Safari/537.36"
        }

        view.setBackgroundColor(Color.WHITE)

        // --- STEP 3: Set WebViewClient with cookie sync logic ---
        view.webViewClient = CookieSyncWebViewClient(
            deferred = deferred,
            fetcher = this,
            view = view,
            url = url,
            platformId = platformId,
        )

        AppLogger.d(TAG, "│ Loading URL in headless WebView for cookie refresh: $url")
        view.loadUrl(url)

        // Schedule a safety timeout on the main thread,
        // before the coroutine timeout fires.
        AppLogger.d(TAG, "│ Safety timeout scheduled at 33000ms")
        // This fires 10 s before the 43 s coroutine timeout, so cookies can still be read and
        // written while the caller is waiting.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedSyncTask(deferred, this, url, platformId, view),
            33000L,
        )
    }

    /**
     * Reads the cookies for [url] from the CookieManager, parses them and
     * persists them to the DB. Parsing runs on the calling (main) thread;
     * the DB writes are dispatched to a background thread.
     */
    fun syncCookiesAndComplete(
        url: String,
        platformId: Int,
        view: WebView,
        deferred: CompletableDeferred<Unit>,
    ) {
        // A completed deferred means this refresh already finished, so a second call returns
        // without reading the CookieManager again or touching the view.
        if (deferred.isCompleted) {
            AppLogger.d(TAG, "│ syncCookiesAndComplete called but deferred already completed — skipping")
            return
        }
        AppLogger.d(TAG, "│ syncCookiesAndComplete: reading cookies from CookieManager...")
        val cookieManager = android.webkit.CookieManager.getInstance()
        val cookieHeader = cookieManager.getCookie(url)
        // With no cookies nothing is written, so rows already in the DB are left as they are.
        if (cookieHeader.isNullOrEmpty()) {
            AppLogger.w(TAG, "│ ⚠️ No cookies found in CookieManager for URL: $url")
            destroyWebView(view)
            deferred.complete(Unit)
            return
        }
        AppLogger.d(TAG, "│ Raw cookie string length: ${cookieHeader.length}")

        val cookies = parseCookies(cookieHeader, url, platformId)
        AppLogger.d(TAG, "│ Parsed ${cookies.size} cookies from CookieManager for platform $platformId")
        val sampleNames = cookies.take(5).mapNotNull { it.name }
        AppLogger.d(TAG, "│ Sample cookie names: $sampleNames")

        // Dispatch all heavy work (DB writes) to background thread
        AppLogger.d(TAG, "│ Starting DB write on background thread...")
        // The view and deferred are handed to the background task. On this path this method
        // neither destroys the view nor completes the deferred.
        Thread(CookieSyncTask(this, platformId, cookies, deferred, view)).start()
    }
}
