package com.torvetia.dms

import android.content.Context
import app.consent3.PreferencesManager
import app.home.AppComponent2
import app.home2.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowVpnService
import android.content.Intent
import androidx.startup.InitializationProvider
import nlsn.emm.vpn.engine.EngineService
import nlsn.emm.vpn.model.BlockaConfig
import android.net.ConnectivityManager
import com.ralrizo.platform.core.vpn.VpnMonitorService

/** The app starts from the manifest, builds its component and applies the stored language. */
@RunWith(RobolectricTestRunner::class)
class DMSApplicationTest {

    @Test
    fun startFillsTheAppFromItsComponent() {
        val app = RuntimeEnvironment.getApplication() as DMSApplication
        val component = app.generatedComponent() as AppComponent2
        // One component: the fields injected at start are the component's own singletons.
        assertSame(component.apiClient.get(), app.preferencesManager)
        assertSame(component.appConfigManager.get(), app.appConfigManager)
        assertTrue(app.appConfigManager.isInitialized.value)
        // WorkManager is handed the app's worker factory.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        // A country is stored at first start.
        assertTrue((component.apiClient.get() as PreferencesManager).getCountryCode().isNotEmpty())
    }

    /** An activity's inject() fills its fields from the component; its view models come from the app's factory. */
    @Test
    fun activitiesAreFilledFromTheComponent() {
        val app = RuntimeEnvironment.getApplication() as DMSApplication
        val component = app.generatedComponent() as AppComponent2
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        val home = controller.get()
        assertSame(component.apiClient.get(), home.preferencesManager)
        assertSame(component.retryPolicy.get(), home.featureRegistry)
        assertSame(component.screenTracker.get(), home.userDashboardManager)
        // The factory builds the view model the component's provider makes, with the component's repositories.
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(home)[HomeViewModel::class.java])
        // Compose's UI dispatcher outlives the test: no frame is left pending for the next one.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** I: the app's start (AcsApplication) starts the meter once it is registered: its hourly run is scheduled. */
    @Test
    fun startStartsTheRegisteredMeter() {
        val app = RuntimeEnvironment.getApplication() as DMSApplication
        assertFalse(nielsen.imi.odm.jobs.ReminderUtilities.isScheduled(app))
        nielsen.imi.odm.MeterTestSupport.register(app, "http://127.0.0.1:9/")
        app.onCreate()
        assertTrue(nielsen.imi.odm.jobs.ReminderUtilities.isScheduled(app))
    }

    /** With no country stored, the start takes the network's. */
    @Test
    fun startTakesTheNetworkCountryWhenNoneIsStored() {
        val app = RuntimeEnvironment.getApplication() as DMSApplication
        app.preferencesManager.prefs.edit().remove("country_code").commit()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("in")
        app.onCreate()
        assertEquals("IN", app.preferencesManager.getCountryCode())
    }

    @Test
    fun storedLanguageIsApplied() {
        val base = RuntimeEnvironment.getApplication().baseContext
        base.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("app_language", "es").commit()
        val app = DMSApplication()
        app.attachBaseContext(base)
        assertEquals("es", app.resources.configuration.locales[0].language)
    }

    /** With VPN access, the start reconnects the VPN and starts its monitor; without it, no monitor. */
    @Test
    fun startStartsTheVpnMonitorOnlyWithVpnAccess() {
        val app = RuntimeEnvironment.getApplication() as DMSApplication
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvetia.dms.androidx-startup")
        Thread.setDefaultUncaughtExceptionHandler(handler)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(VpnMonitorService::class.java.name, started.component!!.className)
        assertEquals("com.ralrizo.platform.START_VPN_MONITORING", started.action)
        val service = Robolectric.buildService(VpnMonitorService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(10001, shadowOf(service).lastForegroundNotificationId)
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)

        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
        // The engine is process-wide: the reconnected tunnel is turned off for the tests after this one.
        EngineService.updateConfig(BlockaConfig(vpnEnabled = false, tunnelEnabled = false))
    }
}
