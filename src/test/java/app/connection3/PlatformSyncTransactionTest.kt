package app.connection3

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrizo.connection.platforms.domain.model.PlatformResponse
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.Rule
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import platform.mapper.PlatformUiStateMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformSyncTransactionTest {
    private val db: AppDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()
    private val repository = ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper())

    @After
    fun close() = db.close()

    private fun stored(id: Int) = Platform(id, "Old$id", "https://old.example", "connected", 9L, 1L, 1L, 5, 5, "web", true,
        null, null, "dir", 7L, 40)

    private fun response(json: String): List<PlatformResponse> =
        Gson().fromJson(json, object : TypeToken<List<PlatformResponse>>() {}.type)

    private val platform1 = """{"id":1,"name":"Shop","loginUrl":"https://shop.example","rewardPointsAndroid":30,"platformType":"web",
        "isEnabled":true,"iconUrl":"i","privacyUrl":"p","uploadDirectoryName":"shop","dataPlatforms":[],"rules":[]}"""

    @Test
    fun deletesCreatesAndUpdatesById() = runBlocking {
        db.platformDao().insertAll(listOf(stored(1), stored(2)))
        db.cookieDao().insertCookies(listOf(Cookie(name = "sid", value = "x", platformId = 2)))
        db.ruleDao().insertAll(listOf(Rule(5, 1L, 2, false)))

        val result = repository.updateFromAppConfig(response("""[$platform1,
            {"id":3,"name":"Video","loginUrl":"https://video.example","rewardPointsAndroid":60,"platformType":"app","isEnabled":true,
             "uploadDirectoryName":"video","dataPlatforms":[{"id":8,"name":"history","loadUrl":"https://video.example/h",
             "isEnabled":true,"action":"GET","requestType":"html","queryParams":{"page":"1"},"fileNamePrefix":"h_",
             "shouldUpload":true,"isChild":false,"childIds":[4,9],"parsingRules":[{"identifierType":"id","tagType":"div",
             "tagValue":"order","isHashingNeeded":false}]}],
             "rules":[{"id":6,"keys":[{"key":"session","includes":true}],"isEnabled":true,"isSessionTerminationRule":true}]}]"""), 250)

        assertTrue(result.isSuccess)
        val platforms = db.platformDao().getAll().associateBy { it.id }
        assertEquals(setOf(1, 3), platforms.keys)
        assertEquals(stored(1).copy(name = "Shop", loginUrl = "https://shop.example", rewardPoints = 30, joiningRewardPoints = 250,
            iconUrl = "i", privacyUrl = "p", uploadDirectoryName = "shop", updatedAt = platforms.getValue(1).updatedAt), platforms[1])
        assertEquals("none", platforms.getValue(3).connectionStatus)
        assertEquals(0, db.cookieDao().deleteByPlatformId(2))
        assertEquals(emptyList<Rule>(), db.ruleDao().getRulesByPlatformId(2))
        val dataPlatform = db.dataPlatformDao().findByPlatformId(3).single()
        assertEquals("4,9" to """{"page":"1"}""", dataPlatform.childIds to dataPlatform.queryParams)
        db.platformDao().updatePlatform(platforms.getValue(3).copy(connectionStatus = "connected"))
        val created = db.platformDao().getAllByStatus().single { it.platform.id == 3 }
        assertEquals(listOf("session"), created.rules.single().ruleKeyList.map { it.key })
    }

    @Test
    fun aFailedCreateIsReturnedAndTheUpdateSkipped() = runBlocking {
        db.platformDao().insertAll(listOf(stored(1)))

        // Without uploadDirectoryName the new row breaks its NOT NULL column.
        val result = repository.updateFromAppConfig(response("""[$platform1,
            {"id":3,"name":"Video","isEnabled":true,"dataPlatforms":[],"rules":[]}]"""), 250)

        assertTrue(result.isFailure)
        assertEquals("Old1", db.platformDao().getById(1)!!.name)
    }
}
