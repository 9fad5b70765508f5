/*
 * Fallback Runnable that starts a cookie sync from the WebView's current state if nothing has
 * completed the deferred yet.
 */
package app.webfetch

import android.webkit.WebView
import app.platform.dao.HeadlessWebViewFetcher
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.CompletableDeferred

/** Safety timeout: syncs whatever cookies exist if the page never finished processing. */
class DelayedSyncTask(
    private val deferred: CompletableDeferred<Unit>,
    private val fetcher: HeadlessWebViewFetcher,
    private val url: String,
    private val platformId: Int,
    private val webView: WebView
) : Runnable {

    override fun run() {
        // The check turns this task into a no-op once a normal sync or a sign-in abort has already
        // completed the deferred, which avoids a second sync.
        if (!deferred.isCompleted) {
            AppLogger.w(
                "HeadlessWebViewFetcher",
                "\u2502 \u26a0\ufe0f SAFETY TIMEOUT reached (33000ms), syncing whatever we have"
            )
            // Uses the same fetcher entry point as the delayed sync in the WebView client, passing
            // the URL and WebView given at construction.
            fetcher.syncCookiesAndComplete(url, platformId, webView, deferred)
        } else {
            AppLogger.d(
                "HeadlessWebViewFetcher",
                "\u2502 Safety timeout fired but deferred already completed \u2014 no-op"
            )
        }
    }
}
