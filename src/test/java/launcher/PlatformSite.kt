package launcher

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import java.util.UUID

/**
 * Plays a platform's own site, an outside host that can't be had (NAME.example is no real host): once
 * its login page (https://NAME.example/login) shows in a web view, its user signs in there, and the
 * site sets a new session cookie (sid) for its host in the device's cookie store and goes on to its
 * account page (https://NAME.example/account), which the web view then loads. PageLoadWebView hands
 * it each page a web view loads.
 */
object PlatformSite {
    fun loaded(view: WebView, url: String) {
        val page = Uri.parse(url)
        if (page.host?.endsWith(".example") != true || page.path != "/login") return
        Handler(Looper.getMainLooper()).post {
            val account = "https://${page.host}/account"
            CookieManager.getInstance().setCookie(account, "sid=${UUID.randomUUID()}")
            view.loadUrl(account)
        }
    }
}
