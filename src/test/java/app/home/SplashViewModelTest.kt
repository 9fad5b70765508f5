package app.home

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.appconfig.repository.AppConfigRepositoryImpl
import app.billing.PlayStoreCountryProvider
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import app.connection3.ConnectionRepository2
import app.consent3.PreferencesManager
import app.initializer.AppConfigInitializer
import app.platform.dao.UserProfileApi
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import com.torvetia.dms.appconfig.domain.AppConfigApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.mapper.PlatformUiStateMapper
import user.dashboard.UserDashboardManager
import userdashboard.UserDashboardRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val fixture = BackendFixture()
    private val db = Room.databaseBuilder(fixture.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build() as AppDatabase_Impl
    private val noProfile = object : UserProfileApi { override suspend fun getUserProfile() = null }
    private val initializer = AppConfigInitializer(AppConfigRepositoryImpl(
        fixture.mainRetrofit.create(AppConfigApiService::class.java), noProfile,
        ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper()),
        db.platformRepository(), db.supportConfigDao(), db.headlessWebViewFetcher(), db.playStoreCountryProvider(),
        db.threadValueStore(), db.lruCache(), fixture.prefs))
    /** As the component builds it (view model 14), with the initializer and country provider. */
    private fun viewModel(): SplashViewModel {
        val configManager = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(fixture.deviceInfo), fixture.gson))
        val dashboard = UserDashboardManager(UserDashboardRepository(
            fixture.mainRetrofit.create(UserDashboardApiService::class.java), db.actionModeCallbackWrapper(), db.userDashboardDao(),
            db.profileDao(), db.platformDao(), fixture.prefs, fixture.analyticsLogger, configManager))
        return SplashViewModel(fixture.prefs, configManager, dashboard, initializer, PlayStoreCountryProvider(fixture.context), fixture.context)
    }

    @After
    fun tearDown() {
        db.close()
        fixture.close()
    }

    @Test
    fun startResolvesCountryThenFetchesRemoteAndAppConfig() {
        fixture.server.putRemoteConfig("page_routes", """{"profilePath":"/me"}""")
        val manager = viewModel().appConfigManager
        // Runs the start on the main looper until the app config refresh has been launched and done.
        val job = initializer.scope.coroutineContext[Job]!!
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fixture.server.calls().any { it.path.contains("config/app_config") }) return@repeat
            Thread.sleep(20)
        }
        runBlocking { job.children.forEach { it.join() } }

        // Nothing stored reads "US", so the Play Store country is asked for; billing is unavailable
        // here, so "US" stays and the app config is asked for it.
        assertEquals("US", fixture.prefs.getCountryCode())
        assertEquals("/me", manager.pageRoutes.profilePath)
        assertEquals(1, fixture.server.calls().count { it.query.orEmpty().contains("country=US&deviceType=android") })
    }

    @Test
    fun storedStatePicksTheNextScreen() {
        val vm = viewModel()
        val prefs = fixture.prefs
        fun route(): SplashState = runBlocking { vm.splashRouteRoutine(); vm.uiState.value }

        assertSame(OnboardingState.INSTANCE, route())
        prefs.putBoolean("is_onboarding_completed", true)
        assertSame(DataCollectionState.INSTANCE, route())
        PreferencesManager.setPanelAgreementAccepted(prefs, 1)
        PreferencesManager.setPrivacyPolicyAccepted(prefs, 1)
        PreferencesManager.setTermsOfUseAccepted(prefs, 1)
        PreferencesManager.setConsumerHealthDataAccepted(prefs, 1)
        PreferencesManager.setSensitivePersonalInfoAccepted(prefs, 1)
        assertSame(LoginState.INSTANCE, route())
        fixture.signIn("user-1")
        prefs.prefs.edit().putString("device_reg_id", "device-1").apply()
        assertSame(HomeState.INSTANCE, route())
    }
}
