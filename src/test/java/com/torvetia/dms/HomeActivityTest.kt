package com.torvetia.dms

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.consent3.PreferencesManager
import app.home.AppComponent2
import app.home.LoginSuccessState
import app.home2.HomeViewModel
import app.webview2.WebJsInterface
import com.ralrizo.platform.core.network.BackendFixture
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import launcher.PageLoadWebView

/**
 * The home shell as the app opens it (fields from DMSApplication's component): the bottom items
 * change the route and the top bar, an ineligible user gets the short item list, and the home page's
 * account, support, add member and add device buttons open their localized pages in DMSUrlActivity.
 * A page's exit reloads the household page it names, a survey's shows its points to an eligible
 * user, and the household page's member deletion refreshes the home data; a completed login's points come
 * from the stored reward points. The permission banner is suppressed off the home route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadWebView::class])
class HomeActivityTest : AppScreenTest() {
    private lateinit var activity: HomeActivity

    private fun open(): HomeActivity {
        PreferencesManager(app).prefs.edit().putString("user_name", "Ann").putString("app_language", "es").commit()
        activity = open(HomeActivity::class.java)
        // The stored dashboard is read on Room's thread: give it time to reach the screen.
        repeat(20) { idle(); Thread.sleep(10) }
        return activity
    }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun nodes() = nodes(activity.window.decorView)

    private fun texts() = nodes().mapNotNull { it.text() }

    /** The labels of the bottom bar's items (tabs). */
    private fun bottomItems() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        .map { tab -> nodes().first { it.text() != null && generateSequence(it) { n -> n.parent }.any { p -> p.id == tab.id } }.text() }

    /** Clicks the last node showing the text (the bottom bar is drawn after the page). */
    private fun click(text: String) {
        click(activity, text)
        repeat(4) { idle() }
    }

    @Test
    fun bottomItemsChangeTheRouteAndTheTopBar() {
        val activity = open()
        val viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
        assertEquals(listOf("Home", "Connect", "Rewards", "Household", "Profile"), bottomItems())
        assertTrue(texts().contains("Ann"))

        for ((label, route) in listOf("Connect" to "connection", "Rewards" to "rewards", "Household" to "house_hold", "Profile" to "profile", "Home" to "home")) {
            click(label)
            assertEquals(route, activity._currentRoute.value)
            // The home bar is titled with the user's name; the others show the earnings, profile's without Back.
            assertEquals(route == "home", texts().contains("Ann"))
            if (route != "home") assertTrue(texts().contains(viewModel.homeUiStateFlow.value.formattedTotalEarnings))
            assertEquals(route != "profile", texts().contains("Back"))
        }
    }

    /** Signed in on the backend with a platform credited, so the backend's dashboard calls the user eligible. */
    private fun signInEligible() {
        BackendFixture.online(app)
        val (access, refresh) = server.signIn("u1")
        PreferencesManager(app).apply { setEncryptedUserToken(access); setEncryptedRefreshToken(refresh) }
        val post = URL(server.url() + "/api/devices/app-connect-status").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer $access")
        post.outputStream.use { it.write("""{"platformId":"1"}""".toByteArray()) }
        post.inputStream.close()
    }

    /**
     * The page home opened for its result exits with the event, as its script would call the bridge; home,
     * stopped under the page, restarts, takes its result and resumes, as on a device.
     */
    private fun openedPageExits(event: String) {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val home = controllers.first { it.get() === activity }.pause().stop()
        val page = open(DMSUrlActivity::class.java, request)
        page.webViewJavaScriptInterface.exit(true, event)
        home.restart()
        shadowOf(activity).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        home.resume()
        repeat(4) { idle() }
    }

    @Test
    fun aPageThatAddedAMemberReloadsTheHouseholdPage() {
        signInEligible()
        open()
        click("Household")
        val loaded = { shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl }
        val household = loaded()
        // The household page opens its add-member page through the bridge.
        activity.webViewJavaScriptInterface.openURL("""{"title":"Add member","url":"/add-member"}""")
        openedPageExits("HOUSEHOLD_MEMBER_ADD_COMPLETED")
        repeat(50) { if (loaded() == household) { Thread.sleep(20); idle() } }
        assertTrue(loaded().startsWith("$household&_reload="))
        // The resume's reload and the result's follow each other without an error.
        repeat(10) { Thread.sleep(20); idle() }
        assertTrue(texts().toString(), texts().none { it.startsWith("Failed") })
    }

    @Test
    fun aSurveyPagesExitShowsItsPointsToAnEligibleUser() {
        signInEligible()
        open()
        click("Start survey")
        openedPageExits("NONE")
        repeat(50) { if (activity._loginSuccessState.value == null) { Thread.sleep(20); idle() } }
        // No reward points are stored: the survey's points show as 0, animated as the page asked.
        assertEquals(LoginSuccessState("0", true, "NONE"), activity._loginSuccessState.value)
    }

    @Test
    fun theHouseholdPagesDeleteExitRefreshesTheHomeData() {
        signInEligible()
        open()
        click("Household")
        val fetches = { server.calls().count { it.path.endsWith("user-dashboard") } }
        var before = -1
        while (before != fetches()) { before = fetches(); repeat(5) { idle(); Thread.sleep(20) } }
        activity.webViewJavaScriptInterface.exit(false, "HOUSEHOLD_MEMBER_DELETE_COMPLETED")
        // The household's refresh, then the home page's own as the exit returns there.
        repeat(50) { if (fetches() < before + 2) { Thread.sleep(20); idle() } }
        assertEquals(before + 2, fetches())
    }

    @Test
    fun aCompletedLoginTakesItsPointsFromTheStoredRewardPointsAndRefreshesTheConfig() {
        signInEligible()
        (component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL("INSERT INTO reward_points (id, " +
            "household_device, household_member, survey_completion, profile_completion, minimum_redeem_points, " +
            "new_platform_connection_points, created_at, updated_at) VALUES (1, 1, 2, 3, 4, 5, 6, 0, 0)")
        server.putAppConfig(PreferencesManager(app).getCountryCode(), """{"platforms": [{"id": 1, "name": "video",
            "loginUrl": "https://video.example/login", "rewardPoints": 10, "rewardPointsIos": 10, "rewardPointsAndroid": 10,
            "platformType": "web", "isEnabled": true, "batchId": "b", "iconUrl": "", "privacyUrl": "",
            "uploadDirectoryName": "video", "dataPlatforms": [], "rules": []}], "reward_points": {"household_device": 1,
            "household_member": 2, "survey_completion": 3, "profile_completion": 4, "minimumRedeemPoints": 5,
            "newPlatformConnectionPoints": 6}}""")
        // As LoginActivity opens home.
        activity = open(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("isLoginComplete", true)
            .putExtra("showPopup", true).putExtra("type", "NONE").putExtra("points", "100"))
        val dao = AppComponent2.providePlatformDao(component)
        val configStored = { runBlocking(Dispatchers.IO) { dao.getAllIds() } == listOf(1) }
        repeat(50) { if (!configStored()) { Thread.sleep(20); idle() } }
        assertEquals(LoginSuccessState("6", true, "NONE"), activity._loginSuccessState.value)
        // The refreshed config's platforms are stored.
        assertTrue(configStored())
    }

    @Test
    fun thePermissionBannerIsSuppressedOffTheHomeRoute() {
        open()
        val banner = activity.permissionBannerManager
        click("Household")
        assertTrue(banner.isBannerSuppressed)
        click("Home")
        assertFalse(banner.isBannerSuppressed)
    }

    @Test
    fun anIneligibleUserHasNoRewardsOrHouseholdItems() {
        val database = component.appDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO user_dashboard (id, totalPoints, connectedHouseholdDevices, " +
            "householdDevices, familyMembers, childMembers, weeksEarning, isSurveyCompleted, totalSurveyQuestionCount, surveyAnswerStep, " +
            "eligibilityStatus, updatedAt) VALUES (1, 0, 0, 0, 1, 0, 0, 1, 0, 0, ?, 0)", arrayOf("ineligible"))
        open()
        assertEquals(listOf("Home", "Connect", "Profile"), bottomItems())
    }

    @Test
    fun homePageButtonsOpenTheirLocalizedPages() {
        open()
        val routes = app.appConfigManager.pageRoutes
        for ((label, path) in listOf("Account" to routes.accountPath, "Support" to routes.supportPath,
                "Add member" to routes.addMemberPath, "Add device" to routes.addDevicePath)) {
            click(label)
            // Robolectric's WebView never loads the page, so the page's spinner would run for good: the intent is checked.
            val intent: Intent = shadowOf(app).nextStartedActivity
            assertEquals(DMSUrlActivity::class.java.name, intent.component?.className)
            assertEquals(label, intent.getStringExtra("title"))
            assertEquals("https://app.example$path?lang=es", intent.getStringExtra("url"))
        }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
