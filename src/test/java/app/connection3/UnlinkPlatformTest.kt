package app.connection3

import android.app.Application
import androidx.room.Room
import app.cookies.BrowserDataClearer
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.Platform
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import platform.mapper.PlatformUiStateMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlinkPlatformTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()
    private val heartbeats = mutableListOf<String>()
    private val repository = ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper()).apply {
        cookieUtil = BrowserDataClearer(app)
        sendUnlinkHeartbeat = { name, status -> heartbeats += "$name:$status" }
    }

    @After
    fun close() = db.close()

    @Test
    fun unlinkingClearsCookiesSetsDisconnectedAndSendsTheHeartbeat() {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app)
        db.platformDao().insertAll(listOf(Platform(3, "Shop", "https://shop.example/login", "connected", 9L, 1L, 1L, 5, 5, "web",
            true, null, null, "shop", null, null)))
        db.cookieDao().insertCookies(listOf(Cookie(name = "s", value = "1", platformId = 3), Cookie(name = "t", value = "2", platformId = 3)))

        val result = runBlocking { repository.unlinkPlatform(3) }

        assertTrue(result.isSuccess)
        val platform = db.platformDao().getById(3)!!
        assertEquals("disconnected", platform.connectionStatus)
        assertNull(platform.linkedDate)
        assertEquals(0, db.cookieDao().deleteByPlatformId(3))
        assertEquals(listOf("Shop:disconnected"), heartbeats)
    }

    @Test
    fun unlinkingAnUnknownPlatformFailsAndSendsNothing() {
        assertTrue(runBlocking { repository.unlinkPlatform(42) }.isFailure)
        assertTrue(heartbeats.isEmpty())
    }
}
