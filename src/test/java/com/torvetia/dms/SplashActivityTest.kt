package com.torvetia.dms

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.snapshots.Snapshot
import app.consent3.PreferencesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun withPermissionsGrantedTheStoredStateOpensTheNextScreenByName() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE)
        PreferencesManager(app).putBoolean("is_onboarding_completed", true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The route is set after the splash timer; the screen recomposes with it and navigates.
        // The start's routines run on background threads: wait (up to ten seconds of app time) for it.
        var next: android.content.Intent? = null
        for (step in 0 until 100) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
        }

        assertEquals("com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity", next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /** Once location is allowed, the splash asks for a fresh fix and uses the one the device gives, not the last known one. */
    @Test
    fun theSplashUsesTheDevicesFreshFix() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var request: ShadowActivity.PermissionsRequest? = null
        for (step in 0 until 50) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            request = shadowOf(splash).lastRequestedPermission ?: continue
            break
        }

        // The user allows location, and the device has a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        splash.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Play services answer on their own thread; wait for the request to reach the device's location service.
        val device = shadowOf(app.getSystemService(LocationManager::class.java))
        for (step in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (device.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty()) break
            Thread.sleep(10)
        }
        device.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        for (step in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (splash.locationManager.lastLocation != null) break
        }

        assertEquals(48.85, splash.locationManager.lastLocation!!.latitude, 0.0)
        assertFalse(splash.locationManager.isLastKnownLocation())
    }
}
