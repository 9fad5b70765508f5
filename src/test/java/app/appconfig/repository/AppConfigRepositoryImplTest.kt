package app.appconfig.repository

import android.app.Application
import androidx.room.Room
import app.connection3.ConnectionRepository2
import app.platform.dao.UserProfileApi
import app.seldanor.AppSeldaNorProvider
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.network.BackendFixture
import com.torvetia.dms.appconfig.domain.AppConfigApiService
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.mapper.PlatformUiStateMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigRepositoryImplTest {
    private val fixture = BackendFixture()
    private val db: AppDatabase = Room.databaseBuilder(fixture.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build()
    private val noProfile = object : UserProfileApi { override suspend fun getUserProfile() = null }
    private val repository = AppConfigRepositoryImpl(
        fixture.mainRetrofit.create(AppConfigApiService::class.java), noProfile,
        ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper()),
        db.platformRepository(), db.supportConfigDao(), db.headlessWebViewFetcher(), db.playStoreCountryProvider(),
        db.threadValueStore(), db.lruCache(), fixture.prefs
    )

    @After
    fun tearDown() {
        db.close()
        fixture.close()
    }

    @Test
    fun configIsFetchedForTheCountryStoredAndReadBack() {
        fixture.prefs.setCountryCode("DE")
        fixture.server.putAppConfig("DE", """{
          "platforms": [{"id": 7, "name": "Shop", "loginUrl": "https://shop.example", "rewardPoints": 10, "rewardPointsIos": 10,
            "rewardPointsAndroid": 10, "platformType": "web", "isEnabled": true, "batchId": "b", "iconUrl": "", "privacyUrl": "",
            "uploadDirectoryName": "shop", "dataPlatforms": [], "rules": []}],
          "reward_points": {"household_device": 1, "household_member": 2, "survey_completion": 3, "profile_completion": 4,
            "minimumRedeemPoints": 5, "newPlatformConnectionPoints": 6},
          "support_config": {"email": "help@support.example", "phone": "1-800", "phoneLines": ["a", "b"], "phoneValue": "1800"},
          "android_config": {"packages": {"NLSN": {"rad": ["r"], "aud": ["a"], "defN": [], "cal": ["c"], "sms": []}, "ACS": ["x"]},
            "patterns": [{"pName": "otp", "pattern": "\\d{6}"}], "imi_packages": ["i"], "vpn_packages": ["v"], "mrkt": "de"},
          "accessibilityFilter": {"block": ["pay"]}
        }""")

        assertTrue(runBlocking { repository.fetchAndStoreConfig() }.isSuccess)

        assertTrue(fixture.server.calls().single().query.contains("country=DE&deviceType=android"))
        assertEquals(listOf(7), db.platformDao().getAllIds())
        val points = runBlocking { RewardPointsFetcher(repository).fetch() }
        assertEquals(6, points?.newPlatformConnectionPoints)
        // a key the config leaves out keeps its default
        assertEquals(100, points?.appPermission)
        val provider = AppSeldaNorProvider(repository)
        val android = runBlocking { provider.getAndroidConfig() }!!
        assertEquals(listOf("i"), android.IMI_packages)
        assertEquals(listOf("x"), android.ACS_packages)
        assertEquals(listOf("c"), runBlocking { provider.getNlsnPackages() }!!.callPackages)
        assertEquals("otp", runBlocking { provider.getPatterns() }!!.single().patternName)
        assertEquals("""{"block":["pay"]}""", runBlocking { provider.getAccessibilityFilterConfig() })
    }

    @Test
    fun fetchFailureKeepsStoredConfig() {
        fixture.prefs.setCountryCode("FR")

        assertTrue(runBlocking { repository.fetchAndStoreConfig() }.isSuccess)

        assertTrue(db.platformDao().getAllIds().isEmpty())
        assertEquals(null, runBlocking { AndroidConfigFetcher(repository).fetch() })
    }
}
