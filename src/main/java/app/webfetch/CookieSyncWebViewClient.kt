/*
 * Watches a headless WebView's page loads and decides when to sync its cookies or give up. The
 * first onPageFinished that is not skipped does one of two things. It may detect a sign-in page,
 * destroy the WebView and complete the deferred without syncing. Otherwise it schedules
 * fetcher.syncCookiesAndComplete three seconds later on the main looper. The two private fields
 * hold state for this client alone.
 */
package app.webfetch

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.platform.dao.HeadlessWebViewFetcher
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.CompletableDeferred

class CookieSyncWebViewClient(
    private val deferred: CompletableDeferred<Unit>,
    private val fetcher: HeadlessWebViewFetcher,
    private val view: WebView,
    private val url: String,
    private val platformId: Int
) : WebViewClient() {

    /**
     * Set by the first page finish that is handled, so later finishes, such as those after
     * redirects, are ignored.
     */
    private var hasProcessedPageFinish = false

    /**
     * Counts every onPageFinished call, whether handled or skipped; it appears only in the logs.
     */
    private var pageFinishCount = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinishCount++
        AppLogger.d("HeadlessWebViewFetcher", "\u2502 onPageFinished (#$pageFinishCount): $url")
        AppLogger.d(
            "HeadlessWebViewFetcher",
            "\u2502   hasProcessedPageFinish=$hasProcessedPageFinish, deferred.isCompleted=${deferred.isCompleted}"
        )
        
        // Skips when the deferred has already been completed elsewhere or when this client has
        // already handled a finish.
        if (view == null || deferred.isCompleted || hasProcessedPageFinish) {
            AppLogger.d(
                "HeadlessWebViewFetcher",
                "\u2502   SKIPPING: view=${view != null}, completed=${deferred.isCompleted}, processed=$hasProcessedPageFinish"
            )
            return
        }
        
        // Landing on the sign-in page means the session has expired.
        if (url != null && (url.contains("/ap/signin") || url.contains("openid.mode=checkid_setup"))) {
            AppLogger.w(
                "HeadlessWebViewFetcher",
                "\u2502 \u26a0\ufe0f WebView landed on SIGN-IN page \u2014 session expired, skipping cookie sync"
            )
            // The flag is set and the deferred completed here without calling
            // syncCookiesAndComplete, so no cookies are stored for this load.
            hasProcessedPageFinish = true
            fetcher.destroyWebView(this.view)
            deferred.complete(Unit)
            return
        }
        
        // Set before posting, so a second onPageFinished during the 3000 ms wait cannot schedule
        // another sync.
        hasProcessedPageFinish = true
        AppLogger.d("HeadlessWebViewFetcher", "\u2502   Scheduling post-load delay (3000ms) via Handler")
        
        // Example: a finish at t=0 leads to a sync at about t=3000 ms, unless the deferred is
        // completed before then.
        Handler(Looper.getMainLooper()).postDelayed({
            AppLogger.d(
                "HeadlessWebViewFetcher",
                "\u2502   Post-load delay FIRED. deferred.isCompleted=${deferred.isCompleted}"
            )
            if (!deferred.isCompleted) {
                AppLogger.d("HeadlessWebViewFetcher", "\u2502   Calling syncCookiesAndComplete...")
                // Passes the URL and WebView captured at construction, not the callback's
                // arguments; the callback's url may be a redirect target.
                fetcher.syncCookiesAndComplete(this@CookieSyncWebViewClient.url, platformId, this@CookieSyncWebViewClient.view, deferred)
            }
        }, 3000)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Errors are only logged; the deferred is not completed here, so completion still depends
        // on a page finish or another task.
        AppLogger.e(
            "HeadlessWebViewFetcher",
            "\u2502 onReceivedError: $description (code: $errorCode) URL: $failingUrl"
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val u = request?.url?.toString()
        AppLogger.d("HeadlessWebViewFetcher", "\u2502 shouldOverrideUrlLoading: $u")
        // Returning false lets the WebView follow every navigation itself, including redirects.
        return false
    }
}
