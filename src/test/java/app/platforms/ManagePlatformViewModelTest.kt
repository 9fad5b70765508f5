package app.platforms

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import app.connection3.ConnectionRepository2
import app.consent3.PreferencesManager
import app.cookies.BrowserDataClearer
import app.coroutines.AccountDisconnectionRepository
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.image.ImageLoader
import app.location.LocationManager2
import app.ui.compose3.schedulePeriodicUpload
import backend.BackendServer
import com.google.gson.Gson
import com.ralrizo.connection.manage.domain.AccountDisconnectionRecordApiService
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.mapper.PlatformUiStateMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory


/** The manage screen's lists by status, and a disconnect with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManagePlatformViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start(0)
    private val preferences = PreferencesManager(app)
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).build()

    private val heartbeats = mutableListOf<String>()

    // Built as the component's providers 43, 86 and view model 7 build them.
    private fun viewModel(): ManagePlatformViewModel {
        val repository = ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(),
            PlatformUiStateMapper()).apply {
            cookieUtil = BrowserDataClearer(app)
            sendUnlinkHeartbeat = { name, status -> heartbeats += "$name:$status" }
        }
        val api = Retrofit.Builder().baseUrl(backend.url() + "/api/").addConverterFactory(GsonConverterFactory.create())
            .build().create(AccountDisconnectionRecordApiService::class.java)
        val device = DeviceInfoCollector(app, preferences, LocationManager2(app, preferences), AdvertisingIdHolder(app))
        return ManagePlatformViewModel(repository, AccountDisconnectionRepository(api), preferences,
            AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(device), Gson())), ImageLoader())
    }

    private fun platform(id: Int, name: String, status: String) =
        Platform(id, name, "https://$name.example/login", status, 9L, 1L, 1L, 5, 5, "web", true, null, null, name, null, null)

    // Off the main thread, as Room wants.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    @Test
    fun listsConnectedAndDisconnectedPlatformsApart() {
        io { db.platformDao().insertAll(listOf(platform(1, "shop", "connected"), platform(2, "video", "disconnected"),
            platform(3, "music", "none"))) }

        val state = viewModel().uiStateFlow
        await { state.value.takeIf { !it.isLoading } }

        assertEquals(listOf("shop"), state.value.connectedPlatforms.map { it.name })
        assertEquals(listOf("video"), state.value.disconnectedPlatforms.map { it.name })
    }

    @Test
    fun disconnectingWithAReasonRecordsItUnlinksAndStopsUploads() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        preferences.setEncryptedUserToken(backend.signIn("user-1")[0])
        io { db.platformDao().insertAll(listOf(platform(3, "shop", "connected")))
            db.cookieDao().insertCookies(listOf(Cookie(name = "s", value = "1", platformId = 3))) }
        schedulePeriodicUpload(app, 3, 15)
        val viewModel = viewModel()
        val shop = await { viewModel.uiStateFlow.value.connectedPlatforms.firstOrNull() }

        viewModel.disconnectPlatform(shop, "other", "too slow")
        await { viewModel.uiStateFlow.value.takeIf { it.unlinkSuccess } }

        val record = backend.received("account-disconnection/record").single().asJsonObject
        assertEquals("other", record["reasonCode"].asString)
        assertEquals("too slow", record["customReason"].asString)
        assertEquals(3, record["platformId"].asInt)
        val stored = io { db.platformDao().getById(3)!! }
        assertEquals("disconnected", stored.connectionStatus)
        assertNull(stored.linkedDate)
        assertEquals(0, io { db.cookieDao().deleteByPlatformId(3) })
        assertEquals(WorkInfo.State.CANCELLED,
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("data_upload_platform_3").get().single().state)
        assertEquals(listOf("shop:disconnected"), heartbeats)
    }
}
