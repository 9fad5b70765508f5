package userdashboard

import android.app.Application
import androidx.room.Room
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.dashboard.UserDashboardManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDashboardRepositoryTest {
    private val fixture = BackendFixture()
    private val db = Room.databaseBuilder(fixture.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build() as AppDatabase_Impl
    private val manager = UserDashboardManager(
        UserDashboardRepository(
            fixture.mainRetrofit.create(UserDashboardApiService::class.java), db.actionModeCallbackWrapper(), db.userDashboardDao(),
            db.profileDao(), db.platformDao(), fixture.prefs, fixture.analyticsLogger,
            AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(fixture.deviceInfo), fixture.gson))
        )
    )

    @After
    fun tearDown() {
        db.close()
        fixture.close()
    }

    @Test
    fun dashboardProfileAndEarningsAreFetchedAndStored() {
        val tokens = fixture.signIn("user-1")
        fixture.server.putProfile("user-1", """{"userRegId": "user-1", "name": "Ann", "mobile": "555", "formattedMobile": "+1 555", "country": "US"}""")
        db.platformDao().insertAll(listOf(Platform(7, "Shop", null, "connected", null, null, null, 0, 0, "web", true, null, null, "shop", null, 0)))
        fixture.okHttpClient.newCall(Request.Builder().url(fixture.server.url() + "/api/devices/app-connect-status")
            .header("Authorization", "Bearer ${tokens[0]}").post("""{"platformId": "7"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        assertTrue(runBlocking { manager.fetchDashboard() }.isSuccess)

        assertEquals(100L, runBlocking { manager.getUserDashboard() }!!.totalPoints)
        assertEquals(100, db.platformDao().getById(7)!!.earnedPoints)
        assertEquals("Ann", runBlocking { manager.getUserProfile() }!!.name)
        assertTrue(fixture.prefs.prefs.getBoolean("migration_complete", false))
    }

    @Test
    fun profileFromWebViewIsMergedAndANewCountryRefetchesRemoteConfig() {
        fixture.prefs.setCountryCode("US")

        assertTrue(runBlocking { manager.saveUserProfile("""{"userRegId": "user-2", "mobile": "777", "name": "Bo", "country": "DE"}""") }.isSuccess)

        val profile = runBlocking { manager.getUserProfile() }!!
        assertEquals("user-2", profile.userRegId)
        assertEquals("DE", fixture.prefs.getCountryCode())
        assertEquals("user-2", fixture.prefs.getUserRegId())
        assertTrue(fixture.server.calls().any { it.path == "/remote-config" && it.query.contains("dms_country=DE") })
    }

    @Test
    fun profileWithoutMobileIsRefused() {
        assertTrue(runBlocking { manager.saveUserProfile("""{"userRegId": "user-2"}""") }.isFailure)
    }
}
