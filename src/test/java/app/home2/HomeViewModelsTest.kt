package app.home2

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.LocalizedUrlBuilder
import app.config.RemoteConfigReader
import app.amazon.PlatformUploadManager
import app.consent.UserConsentUseCaseManager
import app.home.data.HomeRepositoryImpl
import app.home.data.UserConsentRepository
import app.image.ImageLoader
import app.mapper.PlatformConnectionMapper
import app.upload.DataPlatformUploadRepository
import app.upload.DeviceDataUploadRepository2
import app.webview2.WebViewReloadManager
import app.webview2.WebViewType
import com.ralrizo.home.domain.api.UserConsentApiService
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.network.NetworkModule
import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor
import com.ralrizo.platform.core.network.heartbeat.HeartbeatDataCollector
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRepository
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.dashboard.UserDashboardManager
import userdashboard.UserDashboardRepository

/** The home view models built as the component builds them, over the stored dashboard. */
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

    /** Signs in, connects platform 7 (credited 100 points: eligible) and stores the fetched dashboard. */
    private fun storeDashboard() {
        val token = fixture.signIn("user-1")[0]
        fixture.server.putProfile("user-1", """{"userRegId": "user-1", "name": "Ann", "mobile": "555", "formattedMobile": "+1 555", "country": "US"}""")
        db.platformDao().insertAll(listOf(Platform(7, "Shop", null, "connected", null, null, null, 0, 0, "web", true, null, null, "shop", null, 0)))
        fixture.okHttpClient.newCall(Request.Builder().url(fixture.server.url() + "/api/devices/app-connect-status")
            .header("Authorization", "Bearer $token").post("""{"platformId": "7"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        assertTrue(runBlocking { userDashboardManager.fetchDashboard() }.isSuccess)
    }

    @Test
    fun dashboardStateComesFromTheStoredDashboardAndTheConnectedPlatforms() {
        storeDashboard()
        fixture.context.getSharedPreferences("app_prefs", 0).edit().putString("device_reg_id", "dev-9").commit()
        val uploads = DeviceDataUploadRepository2(NetworkModule.provideDeviceDetailsUploadApi(NetworkModule.provideDeviceDetailsRetrofit(
            fixture.logging, fixture.analyticsInterceptor, DynamicBaseUrlInterceptor(prefs), fixture.deviceInfo, prefs, fixture.context, fixture.gson)),
            fixture.deviceInfo, prefs, fixture.gson)
        val heartbeat = SendHeartbeatUseCase(HeartbeatRepository(NetworkModule.provideHeartbeatApi(fixture.mainRetrofit)),
            HeartbeatDataCollector(fixture.context, db.platformDao(), prefs, fixture.deviceInfo), prefs)
        // The platform data uploader is not in the build yet; platform 7 has no data sections, so it is never called.
        val noSections = object : DataPlatformUploadRepository {
            override suspend fun uploadDataPlatform(platform: Platform, dataPlatform: DataPlatform) = 0
        }
        val uploadManager = PlatformUploadManager(fixture.context, db.platformDao(), db.profileDao(), db.cookieDao(), db.dataPlatformDao(),
            db.amazonOrderStore(), noSections, uploads, fixture.deviceInfo, prefs, appConfigManager, heartbeat)

        val viewModel = DashboardViewModel(fixture.context, prefs, uploadManager, permissionbanner.PermissionBannerManager(userDashboardManager),
            HomeRepositoryImpl(db.platformDao(), PlatformConnectionMapper(), prefs, userDashboardManager), userDashboardManager,
            ImageLoader(), feature.FeatureRegistry())
        await { viewModel.dashboardStateFlow.value.run { userName == "Ann" && totalConnectedPlatforms == 1 && !isPlatformSyncing } }

        val state = viewModel.dashboardStateFlow.value
        assertEquals(100L, state.userDashboard.totalPoints)
        assertTrue(state.userDashboard.isEligible)
        assertEquals("Shop", state.connectedPlatforms.single().name)
        assertNull(state.platformSyncError)
        // The sync that init starts ends with the device details upload.
        assertTrue(fixture.server.objects().keys.any { it.contains("/user-1/dd/") })
    }

    @Test
    fun topBarFollowsTheRouteAndTheStoredEarnings() {
        storeDashboard()
        prefs.prefs.edit().putString("user_name", "Ann").commit()

        val viewModel = HomeViewModel(prefs, userDashboardManager,
            UserConsentUseCaseManager(prefs, UserConsentRepository(fixture.mainRetrofit.create(UserConsentApiService::class.java)), userDashboardManager),
            appConfigManager, fixture.context)
        await { viewModel.homeUiStateFlow.value.eligibleStatus == "eligible" && viewModel.homeUiStateFlow.value.totalEarnings == 100L }
        assertEquals("$100.00", viewModel.homeUiStateFlow.value.formattedTotalEarnings)
        // the bar init set up follows the loaded earnings without another navigation
        await { viewModel.contentStateFlow.value.amount == "$100.00" }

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
