package platform.mapper

import android.app.Application
import androidx.room.Room
import androidx.room.z_2
import app.connection3.ConnectionRepository2
import app.connection3.ConnectionStatusFlow
import app.platform.dao.PlatformConnectionLoader
import app.platform.dao.PlatformDao_Impl
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import com.ralrizo.platform.core.database.models.platform.Rule
import com.ralrizo.platform.core.database.models.platform.RuleKeys
import dateformat.DateFormats
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rule.mapping.RuleUiStateMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformUiStateMapperTest {
    private val db: AppDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()
    private val repository = ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper())

    @After
    fun close() = db.close()

    private fun platform(id: Int, status: String?, name: String? = "Shop", linkedDate: Long? = 86_400_000L) =
        Platform(id, name, " https://shop.example ", status, linkedDate, 1L, 2L, 50, 10, "web", true, null, null, "shop", null, null)

    @Test
    fun connectedRowsReachTheScreenAsUiStates() = runBlocking {
        val dao = db.platformDao() as PlatformDao_Impl
        dao.insertAll(listOf(platform(1, "connected"), platform(2, "none")))
        db.cookieDao().insertCookies(listOf(Cookie(name = "sid", value = "v", isSecure = true, isHttpOnly = true, platformId = 1)))
        db.dataPlatformDao().insert(listOf(DataPlatform(7, "orders", 1, null, null, null, null, null, null, null,
            true, null, null, "o_", true, false, "4, 9")))
        val ruleId = db.ruleDao().insertAll(listOf(Rule(createdAt = 1L, platformId = 1, isSessionTerminationRule = true)))[0].toInt()
        db.ruleDao().insertRuleKeys(listOf(RuleKeys(key = null, includes = false, ruleId = ruleId)))

        @Suppress("UNCHECKED_CAST")
        val state = (ConnectionStatusFlow(dao.observeEnabledByStatus("connected"), repository, 1).first() as List<PlatformUiState>).single()

        assertEquals(listOf("Shop", "https://shop.example", "Connected", "50", "10", "0"),
            listOf(state.name, state.loginUrl, state.connectionStatus, state.rewardPoints, state.joiningRewardPoints, state.earnedPoints))
        assertEquals(DateFormats.dateTime.format(Date(86_400_000L)), state.linkedAtDate)
        assertEquals("Secure, HttpOnly" to "Expires: N/A", state.cookies.single().securityStatus to state.cookies.single().expiryInfo)
        assertEquals(listOf(4, 9), state.dataPlatforms.single().childIds)
        assertEquals("", state.rules.single().keys.single().key)
        assertEquals(listOf(ruleId), RuleUiStateMapper.mapRuleStates(state.rules).map { it.id })

        val counts = z_2.i(1, "SELECT COUNT(*) as totalAccounts, (SELECT COUNT(*)  FROM platform WHERE connectionStatus = ?  AND isEnabled = 1) AS connectedAccounts FROM platform  WHERE isEnabled = 1")
        counts.h(1, "connected")
        val accounts = ConnectionStatusFlow(com.sun.jna.n_2.s(dao.database, false, arrayOf("platform"),
            PlatformConnectionLoader(dao, counts, 0)), repository, 0).first()
        assertEquals(ConnectedPlatformAccounts(connectedAccounts = 1, totalAccounts = 2), accounts)
    }

    @Test
    fun statusNameAndDateFallBackForOddRows() {
        val mapper = PlatformUiStateMapper()
        fun map(platform: Platform) = mapper.map(PlatformConnection(platform, emptyList(), emptyList(), emptyList()))

        assertEquals("Connecting", map(platform(1, " Pending ")).connectionStatus)
        assertEquals("Suspended", map(platform(1, "suspended")).connectionStatus)
        assertEquals("Disconnected", map(platform(1, null)).connectionStatus)
        assertEquals("Unknown Platform", map(platform(1, "connected", name = "  ")).name)
        assertEquals("Not linked", map(platform(1, "connected", linkedDate = 0L)).linkedAtDate)
    }
}
