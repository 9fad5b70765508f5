package app.upload

import android.os.Looper
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import app.connection.ConnectionStateManager
import app.connection3.ConnectionRepository2
import app.connection4.ConnectionViewModel
import app.image.ImageLoader
import com.ralrizo.platform.core.database.AppDatabase_Impl
import org.robolectric.Shadows.shadowOf
import platform.mapper.PlatformUiStateMapper
import user.dashboard.UserDashboardManager
import userdashboard.UserDashboardRepository
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A connected platform's section is loaded with its stored cookie and put under its S3 key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataPlatformUploadRepoTest {
    private val fixture = UploadFixture()

    @After
    fun tearDown() = fixture.close()

    private fun uploads() = fixture.backend.server.objects().filterKeys { "/ap/" in it }

    @Test
    fun sectionPageReachesTheUploadPath() {
        fixture.connect("/orders")

        runBlocking { fixture.manager.uploadIfDue(1) }

        val (key, body) = uploads().entries.single()
        assertTrue(key, key.matches(Regex("dev/apigw-digital-panel/panel-raw/user-1/shop/ap/metadata_orders__[-0-9a-f]+_0_1\\.json")))
        assertEquals("<ul>orders page=2</ul>", body)
        val call = fixture.backend.server.calls().first { it.path.endsWith(key) }
        assertEquals("7", call.header("x-amz-meta-data-id"))
        assertEquals("orders", call.header("x-amz-meta-kind"))
        assertNotNull(fixture.db.platformDao().getById(1)!!.lastSyncTimestamp)
    }

    @Test
    fun endedSessionDisconnectsThePlatform() {
        fixture.connect("/orders")
        fixture.db.cookieDao().deleteByPlatformId(1)

        runBlocking { fixture.manager.uploadIfDue(1) }

        assertTrue(uploads().isEmpty())
        val platform = fixture.db.platformDao().getById(1)!!
        assertEquals("disconnected", platform.connectionStatus)
        assertEquals(1, fixture.backend.server.received("notification/events").size)
    }

    @Test
    fun serverErrorUploadsNothing() {
        fixture.connect("/broken")

        runBlocking { fixture.manager.uploadIfDue(1) }

        assertTrue(uploads().isEmpty())
        assertNull(fixture.db.platformDao().getById(1)!!.lastSyncTimestamp)
        assertEquals("connected", fixture.db.platformDao().getById(1)!!.connectionStatus)
    }

    /** The connect screen's view model, once built, uploads each connected platform's sections. */
    @Test
    fun connectScreenUploadsConnectedPlatforms() {
        fixture.connect("/orders")
        val db = fixture.db as AppDatabase_Impl
        val backend = fixture.backend
        val dashboard = UserDashboardManager(UserDashboardRepository(backend.mainRetrofit.create(UserDashboardApiService::class.java),
            db.actionModeCallbackWrapper(), db.userDashboardDao(), db.profileDao(), db.platformDao(), backend.prefs,
            backend.analyticsLogger, AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(backend.deviceInfo), backend.gson))))

        ConnectionViewModel(ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper()),
            backend.prefs, fixture.manager, dashboard, db.platformDao(), ConnectionStateManager(), ImageLoader())

        repeat(200) { if (uploads().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(1, uploads().size)
    }
}
