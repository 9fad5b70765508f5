package com.torvetia.dms

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.appconfig.repository.AppConfigRepository
import app.home.AppComponent2
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.connection.webview.view.WebViewActivity
import com.ralrizo.platform.core.database.AppDatabase
import app.consent3.PreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launcher.PageLoadWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The connect route lists the platforms the app config stored, by status; a tap opens the
 * platform's login page, where its site (launcher.PlatformSite) signs in and lands on its account page:
 * a page that meets the platform's login rule links it and its result comes back to home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadWebView::class])
class ConnectPlatformScreenTest : AppScreenTest() {

    /** A platform whose login rule asks for the page [page] of its site, away from its login page. */
    private fun platformJson(id: Int, name: String, page: String) = """{"id": $id, "name": "$name", "loginUrl": "https://$name.example/login",
        "rewardPoints": 10, "rewardPointsIos": 10, "rewardPointsAndroid": 10, "platformType": "web", "isEnabled": true,
        "batchId": "b", "iconUrl": "", "privacyUrl": "", "uploadDirectoryName": "$name", "dataPlatforms": [],
        "rules": [{"id": $id, "keys": [{"key": "/$page", "includes": true}, {"key": "/login", "includes": false}],
        "isEnabled": true, "isSessionTerminationRule": false}]}"""

    /**
     * The app config brings three platforms; one was connected before, one disconnected. Each test signs
     * in its own user, as the stand-in keeps each user's credited platforms.
     */
    private fun storePlatforms(user: String) {
        com.ralrizo.platform.core.network.BackendFixture.online(app)
        val prefs = component.apiClient.get() as PreferencesManager
        val tokens = server.signIn(user)
        prefs.setEncryptedUserToken(tokens[0])
        prefs.setEncryptedRefreshToken(tokens[1])
        prefs.setUserRegId(user)
        server.putAppConfig(prefs.getCountryCode(), """{"platforms": [${platformJson(1, "video", "account")},
            ${platformJson(2, "music", "account")}, ${platformJson(3, "shop", "orders")}],
            "reward_points": {"household_device": 1, "household_member": 2, "survey_completion": 3, "profile_completion": 4,
            "minimumRedeemPoints": 5, "newPlatformConnectionPoints": 6, "appPermission": 7}}""")
        runBlocking(Dispatchers.IO) {
            assertTrue((component.appConfigRepository.get() as AppConfigRepository).fetchAndStoreConfig().isSuccess)
            val dao = AppComponent2.providePlatformDao(component)
            dao.updatePlatform(dao.getById(2)!!.copy(connectionStatus = "connected", linkedDate = 1L))
            dao.updatePlatform(dao.getById(3)!!.copy(connectionStatus = "disconnected"))
        }
    }

    /** Home's connect route, a tap on the platform and the consent confirmed: the intent that opens its login page. */
    private fun tapToConnect(home: HomeActivity, name: String): Intent {
        click(home, "Connect")
        await(home, name)
        click(home, name)
        click(home, "Confirm")
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun connectRouteListsPlatformsByStatusAndTheSitesSignInConnectsOne() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        storePlatforms("user-1")
        val home = open(HomeActivity::class.java)
        click(home, "Connect")
        await(home, "video")

        // Connected first, then disconnected, then the new ones (each name shown, and as its button).
        assertEquals(listOf("music", "shop", "video"), texts(home).filter { it in setOf("video", "music", "shop") }.distinct())
        // The summary above them counts the connected accounts: one of the three.
        val shown = texts(home)
        assertEquals("1", shown[shown.indexOf(app.getString(R.string.summary_connected_accounts)) + 1])

        val started = tapToConnect(home, "video")
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://video.example/login", started.getParcelableExtra<PlatformUiState>("extra_platform")!!.loginUrl)

        // The login page loads the login URL; the site's sign-in lands on its account page, which meets
        // the rule: the platform is linked with the session's cookie and reported once.
        val reports = server.received("devices/app-connect-status").size
        val page = open(WebViewActivity::class.java, started)
        repeat(100) { if (!page.isFinishing) { idle(); Thread.sleep(20) } }
        val history = webView(page.window.decorView)!!.copyBackForwardList()
        assertEquals("https://video.example/login", history.getItemAtIndex(0).url)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val result = shadowOf(page).resultIntent
        assertTrue(result.getParcelableExtra<PlatformResult>("extra_result")!!.isRewardCredited)
        assertEquals(reports + 1, server.received("devices/app-connect-status").size)
        val db = component.database.get() as AppDatabase
        val stored = runBlocking(Dispatchers.IO) { db.platformDao().getById(1)!! }
        assertEquals("connected", stored.connectionStatus)
        assertNotNull(stored.linkedDate)
        db.openHelper.readableDatabase.query("SELECT name, value FROM cookie WHERE platformId = 1").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(CookieManager.getInstance().getCookie("https://video.example/account"), it.getString(0) + "=" + it.getString(1))
        }
        assertEquals(WorkInfo.State.ENQUEUED,
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("data_upload_platform_1").get().single().state)

        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result)
        repeat(50) { if (!home.connectionStateManager.state.value) { idle(); Thread.sleep(20) } }
        assertTrue(home.connectionStateManager.state.value)
    }

    @Test
    fun aPageThatMeetsNoRuleStaysOpenAndBackReturnsNeitherFlag() {
        storePlatforms("user-2")
        val page = open(WebViewActivity::class.java, tapToConnect(open(HomeActivity::class.java), "shop"))
        val reports = server.received("devices/app-connect-status").size
        repeat(5) { idle() }

        // The site's account page is no page of shop's rule (its orders): the login page stays.
        assertEquals("https://shop.example/account", shadowOf(webView(page.window.decorView)!!).lastLoadedUrl)
        assertFalse(page.isFinishing)
        // Back goes back in the page's history first, then cancels.
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(page.isFinishing)
        val result = shadowOf(page).resultIntent.getParcelableExtra<PlatformResult>("extra_result")!!
        assertFalse(result.isRuleSatisfied)
        assertFalse(result.isRewardCredited)
        assertEquals(reports, server.received("devices/app-connect-status").size)
    }
}
