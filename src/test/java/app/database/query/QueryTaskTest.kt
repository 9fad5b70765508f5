package app.database.query

import android.app.Application
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.platform.dao.UserDashboardCallable
import app.platform.dao.UserProfileUpdateAdapter
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.AndroidConfigEntity
import com.ralrizo.platform.core.database.models.AndroidPatternEntity
import com.ralrizo.platform.core.database.models.CommonConfigEntity
import com.ralrizo.platform.core.database.models.NlsnPackagesEntity
import com.ralrizo.platform.core.database.models.RewardPoints
import com.ralrizo.platform.core.database.models.SupportConfig
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile
import kotlinx.coroutines.runBlocking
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
class QueryTaskTest {
    private val db: AppDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun query(sql: String, args: Int = 0) = RoomSQLiteQuery.acquire(sql, args)

    @Test
    fun eachConfigTableReadsBackWhatWasStored() = runBlocking {
        val config = AndroidConfigEntity(1, "IN", "[\"a\"]", "[\"b\"]", "[\"c\"]", 5L)
        db.headlessWebViewFetcher().insertionAdapter.insert(config)
        val packages = NlsnPackagesEntity(1, "r", "a", "d", "c", "s", 6L)
        db.playStoreCountryProvider().insertionAdapter.insert(packages)
        db.lruCache().insertionAdapter.insert(CommonConfigEntity("filter", "on", 7L))
        db.threadValueStore().deleteAllAndInsertAllPatterns(listOf(AndroidPatternEntity(patternName = "old", pattern = "x")))
        db.threadValueStore().deleteAllAndInsertAllPatterns(listOf(AndroidPatternEntity(patternName = "otp", pattern = "\\d{6}", updatedAt = 8L)))
        val points = RewardPoints(1, 10, 20, 30, 40, 50, 60, 100, 1L, 2L)
        db.platformRepository().insertionAdapter.insert(points)
        val support = SupportConfig(1, "help@panel.example", "1-800", "2", "18002", 3L, 4L)
        db.supportConfigDao().insert(support)
        val dashboard = UserDashboard(1, 1500L, 2, 3, 4, 1, 90, true, 12, 5, "eligible", 9L)
        db.actionModeCallbackWrapper().insertionAdapter.insert(dashboard)

        assertEquals(config, QueryTask(db.headlessWebViewFetcher(), query("SELECT * FROM android_config WHERE id = 1"), 2).call())
        assertEquals(packages, QueryTask(db.playStoreCountryProvider(), query("SELECT * FROM nlsn_packages WHERE id = 1"), 5).call())
        val filter = query("SELECT config_value FROM common_config WHERE config_key = ?", 1).apply { bindString(1, "filter") }
        assertEquals("on", QueryTask(db.lruCache(), filter, 4).call())
        assertEquals(listOf(AndroidPatternEntity(2, "otp", "\\d{6}", 8L)),
            QueryTask(db.threadValueStore(), query("SELECT * FROM android_patterns"), 3).call())
        assertEquals(points, db.platformRepository().getRewardPointsEntity())
        assertEquals(support, db.supportConfigDao().loadSupportConfig())
        val profile = UserProfile(1, "u1", "reg", "dev", 4, "Ana", null, "a@x.example", true, "555", "+1 555", null, null, 10001,
            "US", null, null, 11L)
        db.profileDao().saveUserProfile(profile)
        assertEquals(1, UserProfileUpdateAdapter(db, 0).handle(profile.copy(name = "Ana B")))
        assertEquals(profile.copy(name = "Ana B"), db.profileDao().getUserProfile())
        assertEquals(dashboard, UserDashboardCallable(db.actionModeCallbackWrapper(), query("SELECT * FROM user_dashboard WHERE id = 1"), 0).call())
    }

    @Test
    fun emptyTablesReadAsNullOrAnEmptyList() = runBlocking {
        assertNull(QueryTask(db.headlessWebViewFetcher(), query("SELECT * FROM android_config WHERE id = 1"), 2).call())
        assertEquals(emptyList<AndroidPatternEntity>(), QueryTask(db.threadValueStore(), query("SELECT * FROM android_patterns"), 3).call())
        assertNull(db.platformRepository().getRewardPointsEntity())
        assertNull(db.supportConfigDao().loadSupportConfig())
        assertNull(db.profileDao().getUserProfile())
    }
}
