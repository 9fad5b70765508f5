package app.home2

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.LocalizedUrlBuilder
import app.config.RemoteConfigReader
import app.consent.UserConsentUseCaseManager
import app.home.data.UserConsentRepository
import app.webview2.WebViewReloadManager
import app.webview2.WebViewType
import com.ralrizo.home.domain.api.UserConsentApiService
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.dashboard.UserDashboardManager
import userdashboard.UserDashboardRepository

/** E1 and E3: the home view models built as the component builds them, over the stored dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelsTest {
    private val fixture = BackendFixture()
    private val prefs = fixture.prefs
    private val db = Room.databaseBuilder(fixture.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build() as AppDatabase_Impl
    private val appConfigManager = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(fixture.deviceInfo), fixture.gson))
    private val userDashboardManager = UserDashboardManager(UserDashboardRepository(
        fixture.mainRetrofit.create(UserDashboardApiService::class.java), db.actionModeCallbackWrapper(), db.userDashboardDao(),
        db.profileDao(), db.platformDao(), prefs, fixture.analyticsLogger, appConfigManager))
    private val pageRouteManager = LocalizedUrlBuilder(appConfigManager, prefs)
    private val reloadManager = WebViewReloadManager()

    @After
    fun tearDown() {
        db.close()
        fixture.close()
    }

    /** Runs the main looper until the condition holds (Room answers on its own thread). */
    private fun await(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun topBarFollowsTheRouteAndTheStoredEarnings() {
        val token = fixture.signIn("user-1")[0]
        // One credited platform makes the user eligible with 100 points on the backend's dashboard.
        fixture.okHttpClient.newCall(Request.Builder().url(fixture.server.url() + "/api/devices/app-connect-status")
            .header("Authorization", "Bearer $token").post("""{"platformId": "7"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        assertTrue(runBlocking { userDashboardManager.fetchDashboard() }.isSuccess)
        prefs.prefs.edit().putString("user_name", "Ann").commit()

        val viewModel = HomeViewModel(prefs, userDashboardManager,
            UserConsentUseCaseManager(prefs, UserConsentRepository(fixture.mainRetrofit.create(UserConsentApiService::class.java)), userDashboardManager),
            appConfigManager, fixture.context)
        await { viewModel.homeUiStateFlow.value.eligibleStatus == "eligible" && viewModel.homeUiStateFlow.value.totalEarnings == 100L }
        assertEquals("$100.00", viewModel.homeUiStateFlow.value.formattedTotalEarnings)

        viewModel.navigateTo("home")
        val home = viewModel.contentStateFlow.value
        assertEquals("Ann", home.title)
        assertEquals("$100.00", home.amount)
        assertTrue(home.showEarnings)

        home.profileNavigation()
        assertFalse(viewModel.contentStateFlow.value.shouldShowBackButton)
        assertEquals("", viewModel.contentStateFlow.value.title)
    }

    @Test
    fun rewardsPageLoadsWithTheLanguageAndReloadsOnlyOnItsEvent() {
        prefs.prefs.edit().putString("app_language", "en").commit()
        val viewModel = RewardsViewModel(pageRouteManager, reloadManager)
        assertEquals("https://panel.example/rewards?lang=en", viewModel.uiState.value.url)

        prefs.prefs.edit().putString("app_language", "es").commit()
        reloadManager.reload(WebViewType.HOUSEHOLD)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://panel.example/rewards?lang=en", viewModel.uiState.value.url)
        reloadManager.reload(WebViewType.REWARDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://panel.example/rewards?lang=es", viewModel.uiState.value.url)
    }

    @Test
    fun householdPageLoadsTheProfilePathAndReloadsFresh() {
        prefs.prefs.edit().putString("app_language", "es").commit()
        val viewModel = ProfileViewModel(pageRouteManager, reloadManager, userDashboardManager, prefs)
        assertEquals("https://panel.example/profile?lang=es", viewModel.uiState.value.url)

        reloadManager.reload(WebViewType.HOUSEHOLD)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.url.startsWith("https://panel.example/profile?lang=es&_reload="))
    }
}
