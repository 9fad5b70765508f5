package app.update

import android.app.Activity
import android.content.Context
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.location.LocationManager2
import app.update2.UpdateViewModel
import backend.BackendServer
import com.google.gson.Gson
import com.ralrizo.platform.core.update.model.UpdateType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The version code against remote config's app_upgrade gives none, optional or mandatory; a skipped optional update waits a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start(0)
    private val prefs = PreferencesManager(context)

    private fun repository(): UpdateRepository {
        System.setProperty("dms.backend", backend.url())
        backend.putRemoteConfig("app_upgrade", """{"latestVersionCode":10,"forceUpgradeVersionCode":5}""")
        val device = DeviceInfoCollector(context, prefs, LocationManager2(context, prefs), AdvertisingIdHolder(context))
        val manager = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(device), Gson()))
        runBlocking { manager.fetchConfig() }
        return UpdateRepository(manager, prefs)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("dms.backend")
    }

    @Test
    fun versionCodeDecidesTheUpdateTypeAndASkipHoldsForADay() {
        val repository = repository()
        repository.checkForUpdate(4)
        assertEquals(UpdateType.MANDATORY, repository.updateState.value.updateType)
        assertTrue(repository.checkForUpdate(7))
        assertEquals(UpdateType.OPTIONAL, repository.updateState.value.updateType)
        assertFalse(repository.checkForUpdate(10))
        assertEquals(UpdateType.NONE, repository.updateState.value.updateType)

        repository.checkForUpdate(7)
        assertTrue(repository.updateState.value.showUpdateDialog)
        // Later on an optional update: the next session doesn't offer it within a day.
        UpdateViewModel(repository, context).dismissUpdateDialog()
        val nextSession = repository()
        nextSession.checkForUpdate(7)
        assertFalse(nextSession.updateState.value.showUpdateDialog)
        nextSession.checkForUpdate(4)
        assertTrue(nextSession.updateState.value.showUpdateDialog)
        prefs.prefs.edit().putLong("optional_update_skip_timestamp", System.currentTimeMillis() - 25 * 3_600_000L).commit()
        nextSession.checkForUpdate(7)
        assertTrue(nextSession.updateState.value.showUpdateDialog)
    }

    @Test
    fun withoutPlayServicesTheUpdateOpensTheStorePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = UpdateViewModel(repository(), context)
        viewModel.checkForUpdate(4)

        viewModel.startUpdate(activity)

        var started = shadowOf(activity.application).nextStartedActivity
        repeat(50) {
            if (started == null) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(20)
                started = shadowOf(activity.application).nextStartedActivity
            }
        }
        assertEquals("https://play.google.com/store/apps/details?id=${context.packageName}", started!!.dataString)
    }
}
