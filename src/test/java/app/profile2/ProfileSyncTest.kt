package app.profile2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import app.amazon.PlatformUploadManager
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import app.network2.NetworkMonitor
import app.sdkinit.SdkInitializer
import app.settings.ui.SyncAction
import app.update.UpdateRepository
import app.upload.DataPlatformUploadRepository
import app.upload.DeviceDataUploadRepository2
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.network.NetworkModule
import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor
import com.ralrizo.platform.core.network.heartbeat.HeartbeatDataCollector
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRepository
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import feature.FeatureRegistry
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import user.dashboard.UserDashboardManager
import userdashboard.UserDashboardRepository

/** The profile shows an available update; a sync uploads the device details and sends the heartbeat, a tap while it runs or offline starts none, and its 60 s cooldown outlives the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSyncTest {
    private val fixture = BackendFixture()
    private val db = Room.databaseBuilder(fixture.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build() as AppDatabase_Impl

    @After
    fun tearDown() {
        db.close()
        fixture.close()
    }

    /** Joined as ServiceProvider joins MainViewModel (index 11). */
    private fun profileViewModel(): ProfileViewModel {
        val context = fixture.context
        val prefs = fixture.prefs
        val config = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(fixture.deviceInfo), fixture.gson))
        runBlocking { config.fetchConfig() }
        val heartbeat = SendHeartbeatUseCase(
            HeartbeatRepository(NetworkModule.provideHeartbeatApi(fixture.mainRetrofit)),
            HeartbeatDataCollector(context, db.platformDao(), prefs, fixture.deviceInfo), prefs
        )
        val deviceUpload = DeviceDataUploadRepository2(
            NetworkModule.provideDeviceDetailsUploadApi(NetworkModule.provideDeviceDetailsRetrofit(
                fixture.logging, fixture.analyticsInterceptor, DynamicBaseUrlInterceptor(prefs),
                fixture.deviceInfo, prefs, context, fixture.gson)),
            fixture.deviceInfo, prefs, fixture.gson
        )
        // No platform is connected, so the data-platform upload is never reached.
        val noDataPlatforms = object : DataPlatformUploadRepository {
            override suspend fun uploadDataPlatform(platform: com.ralrizo.platform.core.database.models.platform.Platform,
                dataPlatform: com.ralrizo.platform.core.database.models.platform.DataPlatform) = throw AssertionError()
        }
        val uploads = PlatformUploadManager(context, db.platformDao(), db.profileDao(), db.cookieDao(), db.dataPlatformDao(),
            db.amazonOrderStore(), noDataPlatforms, deviceUpload, fixture.deviceInfo, prefs, config, heartbeat)
        val dashboard = UserDashboardManager(UserDashboardRepository(
            fixture.mainRetrofit.create(UserDashboardApiService::class.java), db.actionModeCallbackWrapper(), db.userDashboardDao(),
            db.profileDao(), db.platformDao(), prefs, fixture.analyticsLogger, config))
        return ProfileViewModel(context, context, prefs, config, FeatureRegistry(), UpdateRepository(config, prefs), dashboard,
            fixture.analyticsLogger, uploads, SdkInitializer(fixture.deviceInfo, prefs), heartbeat, NetworkMonitor(context))
    }

    @Test
    fun syncUploadsAndSendsHeartbeatAndKeepsItsCooldown() {
        fixture.signIn("user-1")
        fixture.server.putRemoteConfig("app_upgrade", """{"latestVersionCode":10,"forceUpgradeVersionCode":1,"latestVersion":"2.0"}""")
        fixture.prefs.prefs.edit().putString("device_reg_id", "dev-9").commit()
        val viewModel = profileViewModel()
        assertEquals(true to "2.0", viewModel.uiStateFlow.value.let { it.updateAvailable to it.latestVersion })
        // Offline: the no-network dialog, and neither a sync nor a cooldown.
        val connectivity = fixture.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        viewModel.startSync()
        assertTrue(viewModel.uiStateFlow.value.showNoNetworkError)
        assertEquals(null, viewModel.uiStateFlow.value.syncCooldownEndTime)

        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val before = System.currentTimeMillis()
        viewModel.startSync()
        // A second tap while the sync runs starts nothing.
        SyncAction(viewModel.uiStateFlow.value, viewModel, 1).invoke()
        repeat(100) { if (viewModel.uiStateFlow.value.isSyncing) Thread.sleep(50) }

        val state = viewModel.uiStateFlow.value
        assertTrue(state.toString(), state.isSyncSuccess)
        assertEquals(1, fixture.server.received("notification/events").size)
        assertTrue(fixture.server.objects().containsKey("dev/apigw-digital-panel/panel-raw/user-1/dd/${android.os.Build.MODEL}/dev-9.json"))
        assertTrue(state.syncCooldownEndTime!! >= before + 60_000L)
        // A new profile screen restores the cooldown, so the sync stays refused until it ends.
        assertEquals(state.syncCooldownEndTime, profileViewModel().uiStateFlow.value.syncCooldownEndTime)
    }
}
