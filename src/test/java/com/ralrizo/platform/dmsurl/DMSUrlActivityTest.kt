package com.ralrizo.platform.dmsurl

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.webkit.WebViewClient
import com.ralrizo.login.view.LoginActivity
import com.torvetia.dms.AppScreenTest
import com.torvetia.dms.HomeActivity
import launcher.PageLoadWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web page viewer shows its title over the page it loads, and keeps links in its own web view;
 * the page's exit closes it with the event the page named; a failed load shows its error with a Retry
 * that loads the page again; the page under it takes the bridge back when it shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadWebView::class])
class DMSUrlActivityTest : AppScreenTest() {

    @Test
    fun showsTitleAndPageAndOpensLinksInItsOwnWebView() {
        val page = open(DMSUrlActivity::class.java, Intent(app, DMSUrlActivity::class.java)
            .putExtra("title", "Account").putExtra("url", "https://portal.example/account"))
        await(page, "Account")

        val webView = webView(page.window.decorView)!!
        assertEquals("https://portal.example/account", shadowOf(webView).lastLoadedUrl)
        // The page finished loading: no progress indicator or error is left over it.
        assertTrue(nodes(page.window.decorView).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
        assertEquals(listOf("Back", "Account"), texts(page).distinct())

        @Suppress("DEPRECATION")
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://portal.example/help"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun thePagesExitClosesItWithTheEventItNamed() {
        val page = open(DMSUrlActivity::class.java, Intent(app, DMSUrlActivity::class.java)
            .putExtra("title", "Add member").putExtra("url", "https://panel.example/add-member"))
        await(page, "Add member")

        // The page's script calls the bridge.
        page.webViewJavaScriptInterface.exit(true, "HOUSEHOLD_MEMBER_ADD_COMPLETED")

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("HOUSEHOLD_MEMBER_ADD_COMPLETED", shadowOf(page).resultIntent.getStringExtra("exitType"))
        assertTrue(shadowOf(page).resultIntent.getBooleanExtra("showPopup", false))
    }

    @Test
    fun aFailedLoadShowsItsErrorWithARetryThatLoadsThePageAgain() {
        val page = open(DMSUrlActivity::class.java, Intent(app, DMSUrlActivity::class.java)
            .putExtra("title", "Account").putExtra("url", "https://portal.example/account"))
        await(page, "Account")
        val webView = webView(page.window.decorView)!!
        // A link in the page fails to load.
        webView.loadUrl("https://portal.example/help")
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", "https://portal.example/help")
        await(page, "Connection refused - Server is not responding")

        click(page, "Retry")
        assertEquals("https://portal.example/account", shadowOf(webView).lastLoadedUrl)
        assertFalse("Retry" in texts(page))
    }

    @Test
    fun theLoginPageTakesTheBridgeBackWhenItShowsAgainAfterTheViewer() {
        val login = open(LoginActivity::class.java)
        val loginShown = controllers.last()
        repeat(100) { if (webView(login.window.decorView) == null) { Thread.sleep(20); idle() } }
        // A page opens over login in the viewer, which takes the bridge; it closes and login shows again.
        loginShown.pause()
        open(DMSUrlActivity::class.java, Intent(app, DMSUrlActivity::class.java).putExtra("title", "Help")
            .putExtra("url", "https://panel.example/help")).finish()
        loginShown.resume()
        idle()

        login.webViewJavaScriptInterface.exit(true, "NONE")
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }
}
