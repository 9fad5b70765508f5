package permission

import android.app.Application
import androidx.core.content.edit
import androidx.room.Room
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.network.BackendFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The consent list offers the items not yet consented, with their details from remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentItemsTest {
    private val fixture = BackendFixture()
    private val db = Room.inMemoryDatabaseBuilder(fixture.context, AppDatabase::class.java).build()

    @After fun stop() {
        db.close()
        fixture.close()
    }

    @Test
    fun consentedItemsAreLeftOut() {
        fixture.server.putRemoteConfig("vpn_consent", "Traffic counts are metered")
        val config = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(fixture.deviceInfo), fixture.gson))
        runBlocking { config.fetchConfig() }
        fixture.prefs.prefs.edit { putStringSet("consented_permission_ids", setOf("notification", "location")) }

        val items = ConsentItemsViewModel(fixture.prefs, config, db.platformRepository()).consentItemsFlow.value

        assertEquals(listOf("app_usage", "vpn", "accessibility"), items.map { it.id })
        assertEquals("App usage access", fixture.context.getString(items[0].expandedTitle))
        assertNull(items[0].detailText)
        assertEquals("Traffic counts are metered", items[1].detailText)
    }
}
