package app.cookies

import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** A platform's session is cleared without touching other sites; logout clears everything. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowserDataClearerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val cookies = CookieManager.getInstance()
    private val clearer = BrowserDataClearer(context)

    @Test
    fun platformSessionClearsOnlyThatPlatform() {
        cookies.setCookie("https://www.netflix.com", "NetflixId=abc")
        cookies.setCookie("https://panel.example", "session=keep")
        val cache = File(context.cacheDir, "webview").apply { mkdirs() }

        clearer.clearPlatformSession("https://www.netflix.com/login", "Netflix")

        assertEquals("session=keep", cookies.getCookie("https://panel.example"))
        assertFalse(cache.exists())
    }

    @Test
    fun browserDataClearsEveryCookie() {
        cookies.setCookie("https://panel.example", "session=gone")

        clearer.clearBrowserData()

        assertTrue(cookies.getCookie("https://panel.example").isNullOrEmpty())
    }

    @Test
    fun urlWithoutHostClearsNothing() {
        val cache = File(context.cacheDir, "webview").apply { mkdirs() }

        clearer.clearPlatformSession("not a url", "Netflix")

        assertTrue(cache.exists())
    }
}
