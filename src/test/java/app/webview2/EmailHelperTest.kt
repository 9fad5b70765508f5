package app.webview2

import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.room.Room
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.location.LocationManager2
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.SupportConfig
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()
    private val prefs = PreferencesManager(app)
    private val helper = EmailHelper(app, DeviceInfoCollector(app, prefs, LocationManager2(app, prefs), AdvertisingIdHolder(app)),
        db.supportConfigDao(), prefs)

    @After
    fun close() = db.close()

    private fun sentMail(): Intent {
        runBlocking { launchEmail(null, helper) }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun supportMailGoesToTheConfiguredAddressWithDeviceDetails() {
        db.supportConfigDao().insert(SupportConfig(email = "help@panel.example", phone = "1", phoneLines = "", phoneValue = "1"))
        prefs.setUserRegId("reg-7")

        val intent = sentMail()

        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertEquals(listOf("help@panel.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Device Model: ${Build.MODEL}") && body.contains("Example Panel ID: reg-7"))
    }

    @Test
    fun addressSavedByTheWebAppWinsAndTheDefaultIsTheLastResort() {
        assertEquals("support@panel.example", sentMail().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        db.supportConfigDao().insert(SupportConfig(email = "help@panel.example", phone = "1", phoneLines = "", phoneValue = "1"))
        prefs.getEncryptedPrefs().edit().putString("support_email", "web@panel.example").commit()
        assertEquals("web@panel.example", sentMail().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
