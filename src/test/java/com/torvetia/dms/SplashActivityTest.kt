package com.torvetia.dms

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import app.consent3.PreferencesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
}
