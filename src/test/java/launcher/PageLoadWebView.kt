package launcher

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView: a page load reaches the client's onPageStarted and onPageFinished (and the
 * chrome client's progress), and the page enters its history, as a device's WebView does;
 * Robolectric's own does neither. The page itself is not fetched; a platform's site is played
 * (PlatformSite).
 */
@Implements(WebView::class)
class PageLoadWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url)
        pushEntryToHistory(url)
        PlatformSite.loaded(view, url)
    }

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url, additionalHttpHeaders)
    }
}
