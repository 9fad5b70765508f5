package app.platform.dao

import android.app.Application
import androidx.room.Room
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import com.ralrizo.platform.core.database.models.platform.Rule
import com.ralrizo.platform.core.database.models.platform.RuleKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformDaoTest {
    private val db: AppDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()
    private val dao = db.platformDao()

    @After
    fun close() = db.close()

    private fun platform(id: Int, status: String?, enabled: Boolean = true) =
        Platform(id, "P$id", "https://login.example/$id", status, 1L, 2L, 3L, 50, 10, "web", enabled,
            null, null, "dir$id", null, 5)

    private fun cookie(platformId: Int) = Cookie(name = "sid", value = "v$platformId", isSecure = true, platformId = platformId)

    @Test
    fun connectedPlatformsComeBackWithTheirRelations() {
        dao.insertAll(listOf(platform(1, "connected"), platform(2, "disconnected"), platform(3, "connected", enabled = false)))
        db.cookieDao().insertCookies(listOf(cookie(1), cookie(2)))
        db.dataPlatformDao().insert(listOf(DataPlatform(7, "orders", 1, "https://x.example", null, null, null, null, null, null,
            true, "GET", "html", "orders_", true, false, "4, 9")))
        val ruleId = db.ruleDao().insertAll(listOf(Rule(createdAt = 1L, platformId = 1, isSessionTerminationRule = true)))[0]
        db.ruleDao().insertRuleKeys(listOf(RuleKeys(key = "session", includes = true, ruleId = ruleId.toInt())))

        val connections = dao.getAllByStatus()

        assertEquals(1, connections.size)
        val connection = connections[0]
        assertEquals(platform(1, "connected"), connection.platform)
        assertEquals(listOf(cookie(1).copy(id = 1)), connection.cookies)
        assertEquals(listOf(7), connection.dataPlatforms.map { it.id })
        assertEquals("session", connection.rules.single().ruleKeyList.single().key)
        assertNull(dao.getById(99))
        assertEquals(listOf<Int?>(1, 2, 3), dao.getAllIds())
    }

    @Test
    fun observingByStatusEmitsAgainWhenAPlatformChanges() = runBlocking {
        dao.insertAll(listOf(platform(1, "none")))
        val emissions = Channel<List<PlatformConnection>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { dao.observeEnabledByStatus("connected").collect { emissions.send(it) } }

        assertEquals(0, withTimeout(10_000) { emissions.receive() }.size)
        assertEquals(1, dao.updatePlatform(platform(1, "connected")))
        assertEquals(listOf(1), withTimeout(10_000) { emissions.receive() }.map { it.platform.id })
        job.cancel()
    }

    @Test
    fun moreThan999PlatformsAreFilledInChunks() {
        dao.insertAll((1..1001).map { platform(it, "connected") })
        db.cookieDao().insertCookies(listOf(cookie(1001)))

        val connections = dao.getAllByStatus().associateBy { it.platform.id }

        assertEquals(1001, connections.size)
        assertEquals("v1001", connections.getValue(1001).cookies.single().value)
        assertEquals(0, connections.getValue(1).cookies.size)
    }

    @Test
    fun deletingByIdsIgnoresNullsAndUnknownIds() {
        dao.insertAll(listOf(platform(1, null), platform(2, null)))

        assertEquals(1, dao.deleteByIds(listOf(1, null, 42)))
        assertEquals(listOf(2), dao.getAll().map { it.id })
        assertEquals(0, dao.updatePlatform(platform(42, "connected")))
    }
}
