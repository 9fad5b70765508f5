/*
 * Runs one step of the headless cookie refresh as a Runnable, with the step chosen by the
 * secondary constructor that built it. The url constructor makes a load task that hands the URL
 * and cookies to the fetcher's WebView loader. The WebView constructor makes a store task that
 * replaces the platform's cookies in the database and then releases the WebView. A failure in the
 * load task and every outcome of the store task complete the shared deferred, so a coroutine
 * awaiting it can resume.
 */
package app.webfetch

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.platform.dao.HeadlessWebViewFetcher
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.platform.Cookie
import kotlinx.coroutines.CompletableDeferred

/**
 * Main-thread step of the headless fetcher. Mode 0 loads [url] with [cookies] in a headless WebView;
 * mode 1 stores [cookies] in the database, releases [webView] and completes [deferred].
 */
class CookieSyncTask private constructor(
    private val mode: Int,
    private val fetcher: HeadlessWebViewFetcher,
    private val platformId: Int,
    private val url: String?,
    private val cookies: List<*>,
    private val deferred: CompletableDeferred<Unit>,
    private val webView: WebView?
) : Runnable {

    /**
     * Store-task constructor: mode 1, with no URL.
     */
    constructor(
        fetcher: HeadlessWebViewFetcher,
        platformId: Int,
        cookies: List<*>,
        deferred: CompletableDeferred<Unit>,
        webView: WebView
    ) : this(1, fetcher, platformId, null, cookies, deferred, webView)

    /**
     * Load-task constructor: mode 0, with no WebView.
     */
    constructor(
        fetcher: HeadlessWebViewFetcher,
        url: String,
        platformId: Int,
        cookies: ArrayList<*>,
        deferred: CompletableDeferred<Unit>
    ) : this(0, fetcher, platformId, url, cookies, deferred, null)

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    AppLogger.d(
                        "HeadlessWebViewFetcher",
                        "\u2502 Posted to main thread, now on: " + Thread.currentThread().name
                    )
                    // The unchecked casts depend on the load constructor having supplied a
                    // non-null url and an ArrayList of Cookie.
                    fetcher.loadUrlWithCookies(url as String, platformId, cookies as ArrayList<Cookie>, deferred)
                } catch (e: Exception) {
                    AppLogger.e(
                        "HeadlessWebViewFetcher",
                        "\u2502 ERROR creating headless WebView for cookie refresh",
                        e
                    )
                    // The deferred is completed only if the loader has not done so already, so an
                    // awaiting coroutine is released even when creating the WebView throws.
                    if (!deferred.isCompleted) {
                        deferred.complete(Unit)
                    }
                }
            }
            else -> {
                // The store constructor always supplies a WebView, so this cast holds in mode 1.
                val view = webView as WebView
                try {
                    // Delete comes before insert, so the platform is left with just the new list;
                    // for example, 5 old rows deleted and 3 inserted leaves 3.
                    val deletedCount = fetcher.cookiesDao.deleteByPlatformId(platformId)
                    AppLogger.d("HeadlessWebViewFetcher", "\u2502 Deleted $deletedCount old cookies from DB")
                    AppLogger.d(
                        "HeadlessWebViewFetcher",
                        "\u2502 Inserted " + fetcher.cookiesDao.insertCookies(cookies as List<Cookie>).size + " cookies into DB"
                    )
                    AppLogger.d("HeadlessWebViewFetcher", "\u2502 \u2705 Cookie sync complete for platform $platformId")
                } catch (e: Exception) {
                    // A database error is only logged; the finally block still releases the
                    // WebView and completes the deferred.
                    AppLogger.e("HeadlessWebViewFetcher", "\u2502 \u274c Error syncing cookies to database", e)
                } finally {
                    // The WebView must be torn down on the main thread.
                    Handler(Looper.getMainLooper()).post { fetcher.destroyWebView(view) }
                    AppLogger.d("HeadlessWebViewFetcher", "\u2502 Completing deferred (signaling OkHttp can proceed)")
                    // Runs whether or not the database work succeeded; complete returns false and
                    // does nothing if the deferred was already completed.
                    deferred.complete(Unit)
                }
            }
        }
    }
}
