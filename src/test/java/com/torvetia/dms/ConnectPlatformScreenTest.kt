package com.torvetia.dms

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.appconfig.repository.AppConfigRepository
import app.home.AppComponent2

import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.connection.webview.view.WebViewActivity
import app.consent3.PreferencesManager
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** G1 and G2: the connect route lists the platforms the app config stored, by status; a tap opens the login page, whose result comes back to home. */
@RunWith(RobolectricTestRunner::class)
class ConnectPlatformScreenTest : AppScreenTest() {

    private fun platformJson(id: Int, name: String) = """{"id": $id, "name": "$name", "loginUrl": "https://$name.example/login",
        "rewardPoints": 10, "rewardPointsIos": 10, "rewardPointsAndroid": 10, "platformType": "web", "isEnabled": true,
        "batchId": "b", "iconUrl": "", "privacyUrl": "", "uploadDirectoryName": "$name", "dataPlatforms": [], "rules": []}"""

    /** The app config brings three platforms; one was connected before, one disconnected. */
    private fun storePlatforms() {
        com.ralrizo.platform.core.network.BackendFixture.online(app)
        val prefs = component.apiClient.get() as PreferencesManager
        val tokens = server.signIn("user-1")
        prefs.setEncryptedUserToken(tokens[0])
        prefs.setEncryptedRefreshToken(tokens[1])
        prefs.setUserRegId("user-1")
        server.putAppConfig(prefs.getCountryCode(), """{"platforms": [${platformJson(1, "video")},
            ${platformJson(2, "music")}, ${platformJson(3, "shop")}],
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
    fun connectRouteListsPlatformsByStatusAndATapOpensItsLogin() {
        storePlatforms()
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

        // The login page reports the connection once, and its result reaches home.
        val page = open(WebViewActivity::class.java, started)
        val reports = server.received("devices/app-connect-status").size
        click(page, "Success")
        repeat(100) { if (!page.isFinishing) { idle(); Thread.sleep(20) } }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val result = shadowOf(page).resultIntent
        assertTrue(result.getParcelableExtra<PlatformResult>("extra_result")!!.isRewardCredited)
        assertEquals(reports + 1, server.received("devices/app-connect-status").size)
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result)
        repeat(50) { if (!home.connectionStateManager.state.value) { idle(); Thread.sleep(20) } }
        assertTrue(home.connectionStateManager.state.value)
    }

    @Test
    fun backOnTheLoginPageReturnsNeitherFlag() {
        storePlatforms()
        val page = open(WebViewActivity::class.java, tapToConnect(open(HomeActivity::class.java), "shop"))
        val reports = server.received("devices/app-connect-status").size

        page.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(page.isFinishing)
        val result = shadowOf(page).resultIntent.getParcelableExtra<PlatformResult>("extra_result")!!
        assertFalse(result.isRuleSatisfied)
        assertFalse(result.isRewardCredited)
        assertEquals(reports, server.received("devices/app-connect-status").size)
    }
}
