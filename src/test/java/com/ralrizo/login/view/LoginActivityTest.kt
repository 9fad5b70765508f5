package com.ralrizo.login.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.AppComponent2
import app.webview2.WebJsInterface
import com.ralrizo.platform.core.database.AppDatabase
import com.torvetia.dms.DMSApplication
import login.ErrorState
import com.ralrizo.platform.core.network.BackendFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The login screen loads the stand-in's login page, signs in to home, and offers Retry when the
 * page fails to load; its Support link offers the stored support address.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val fixture = BackendFixture()
    private val controllers = mutableListOf<ActivityController<LoginActivity>>()

    @After
    fun tearDown() {
        // The page's load timeout would wake Compose's UI dispatcher in a later test: the screen closes.
        controllers.forEach { it.pause().stop().destroy() }
        // Compose's UI dispatcher outlives the test: let it finish what it has queued, or it waits for good in the next test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        fixture.close()
    }

    /** The login screen as the app opens it: its fields come from the app's component (DMSApplication). */
    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).also { controllers += it }.setup().get()

    private fun webView(activity: LoginActivity): WebView {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find(activity.window.decorView)?.let { if (shadowOf(it).lastLoadedUrl != null) return it }
            Thread.sleep(20)
        }
        throw AssertionError("No login page loaded")
    }

    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /** Robolectric's WebView loads nothing: this plays the browser, fetching the page and telling the page's client how it went. */
    private fun browse(webView: WebView): String? {
        val url = shadowOf(webView).lastLoadedUrl
        val client = shadowOf(webView).webViewClient
        return try {
            val page = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
            client.onPageStarted(webView, url, null)
            client.onPageFinished(webView, url)
            page
        } catch (e: java.io.IOException) {
            client.onReceivedError(webView, android.webkit.WebViewClient.ERROR_CONNECT, e.message, url)
            null
        }
    }

    /** What the stand-in's login page does on Sign in: posts the mobile number with the migration key, hands the tokens to the bridge and exits. */
    private fun signIn(webView: WebView, migrationKey: String) {
        val login = URL(fixture.server.url() + "/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.use { it.write("{\"mobile\":\"5550100\",\"migrationKey\":\"$migrationKey\"}".toByteArray()) }
        val tokens = login.inputStream.bufferedReader().readText()
        val bridge = shadowOf(webView).getJavascriptInterface("DMS") as WebJsInterface
        bridge.saveToken(tokens)
        bridge.exit(true, "NONE")
    }

    @Test
    fun signingInOnTheLoginPageOpensHome() {
        val activity = open()
        val webView = webView(activity)
        assertTrue(shadowOf(webView).lastLoadedUrl!!.startsWith(fixture.server.url() + "/login?lang="))
        assertTrue(browse(webView)!!.contains("auth/login"))
        // No integrity token without Play services: the page is handed the device id as migration key.
        val deviceId = fixture.deviceInfo.getAndroidId()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("'MIGRATION_DATA', {\"migrationKey\":\"$deviceId\"}"))

        signIn(webView, deviceId)

        assertEquals("5550100", fixture.prefs.prefs.getString("user_id", ""))
        assertTrue(fixture.prefs.getEncryptedUserToken().startsWith("at-"))
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("com.torvetia.dms.HomeActivity", home.component!!.className)
        assertTrue(home.getBooleanExtra("isLoginComplete", false) && home.getBooleanExtra("showPopup", false))
        assertEquals("100", home.getStringExtra("points"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageThatFailsToLoadOffersRetry() {
        val activity = open()
        fixture.server.stop()
        browse(webView(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.loginState.value is ErrorState)

        // The error screen's Retry loads the login data again.
        assertTrue(click(activity.window.decorView, "Retry"))
        assertTrue(shadowOf(webView(activity)).lastLoadedUrl!!.contains("/login?lang="))
    }

    @Test
    fun theSupportLinkOffersTheStoredAddress() {
        val app = RuntimeEnvironment.getApplication() as DMSApplication
        val database = (app.generatedComponent() as AppComponent2).appDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO support_config (id, email, phone, phone_lines, phone_value, created_at, updated_at) " +
            "VALUES (1, ?, '', '', '', 0, 0)", arrayOf("help@stored.example"))
        val activity = open()
        val bridge = shadowOf(webView(activity)).getJavascriptInterface("DMS") as WebJsInterface
        bridge.openURL("{\"title\":\"Support\",\"url\":\"/support\"}")

        // The address is read off the main thread: the popup offers it once it is read.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val popup = ShadowDialog.getLatestDialog()
            if (popup != null && click(popup.window!!.decorView, "help@stored.example")) return
            Thread.sleep(20)
        }
        throw AssertionError("The support popup does not offer the stored address")
    }

    /** Runs the click action of the Compose node that shows [text]. */
    private fun click(v: View, text: String): Boolean {
        if (v is ViewRootForTest) {
            val nodes = ArrayList<SemanticsNode>()
            fun walk(n: SemanticsNode) { nodes.add(n); n.children.forEach(::walk) }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)
            for (node in nodes) {
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } != true) continue
                var n: SemanticsNode? = node
                while (n != null) {
                    n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it.invoke() }
                    n = n.parent
                }
            }
        }
        return v is ViewGroup && (0 until v.childCount).any { click(v.getChildAt(it), text) }
    }
}
