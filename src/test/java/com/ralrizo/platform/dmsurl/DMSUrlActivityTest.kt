package com.ralrizo.platform.dmsurl

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torvetia.dms.AppScreenTest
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
 * E7: the web page viewer shows its title over the page it loads, and keeps links in its own web view;
 * the page's exit closes it with the event the page named.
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
}
