package app.webview2

import android.app.Application
import androidx.room.Room
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.location.LocationManager2
import com.ralrizo.platform.core.database.AppDatabase
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.dashboard.UserDashboardManager
import userdashboard.data.DashboardDataSource
import java.lang.reflect.Proxy

/** The page's calls into the DMS bridge, made as the page would make them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebJsInterfaceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()
    private val prefs = PreferencesManager(app)
    // The dashboard is not read by these calls.
    private val dashboard = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DashboardDataSource::class.java)) { _, _, _ -> null }
        as DashboardDataSource
    private val bridge = WebJsInterface(app, prefs, UserDashboardManager(dashboard),
        EmailHelper(app, DeviceInfoCollector(app, prefs, LocationManager2(app, prefs), AdvertisingIdHolder(app)), db.supportConfigDao(), prefs))

    @After
    fun close() = db.close()

    @Test
    fun openUrlOpensThePanelPageInDmsUrlActivity() {
        bridge.openURL("""{"title":"Account","url":"/account"}""")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.ralrizo.platform.dmsurl.DMSUrlActivity", intent.component!!.className)
        assertEquals("https://panel.example/account", intent.getStringExtra("url"))
        assertEquals("Account", intent.getStringExtra("title"))
    }

    @Test
    fun saveTokenStoresTheTokensAndAnUnreadableBodyBecomesTheAccessToken() {
        bridge.saveToken("""{"accessToken":"a1","refreshToken":"r1","userId":"u1"}""")
        assertEquals("a1", prefs.getEncryptedUserToken())
        assertEquals("r1", prefs.getEncryptedRefreshToken())
        assertEquals("u1", prefs.prefs.getString("user_id", ""))

        bridge.saveToken("plain-token")
        assertEquals("plain-token", prefs.getEncryptedUserToken())
    }
}
