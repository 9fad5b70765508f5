package com.torvetia.permissions.ui.view

import android.Manifest
import android.content.pm.PackageManager
import app.consent3.PreferencesManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvetia.dms.AppScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission screen shows each permission's own primer, and logs its launch and its clicks with the permission. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest : AppScreenTest() {
    @Test
    fun eachPermissionShowsItsPrimerAndLogsItsLaunchAndClicks() {
        PreferencesManager(app).prefs.edit().putStringSet("consented_permission_ids", setOf("location")).commit()
        val analytics = FirebaseAnalytics.getInstance(app)
        val before = analytics.events.size
        val screen = open(PermissionActivity::class.java)

        // Location's primer, then its action label asks for location, which the user allows.
        await(screen, "Common location instruction 1")
        click(screen, "Continue")
        val request = shadowOf(screen).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Then battery optimization's primer, the default one.
        await(screen, "Common instruction 1")

        val logged = analytics.events.drop(before).filter { it.name.startsWith("permission_primer") }
            .map { it.name to it.params.getString("permission_type") }
        assertEquals(listOf("permission_primer_viewed" to "LOCATION", "permission_primer_cta_clicked" to "LOCATION",
            "permission_primer_viewed" to "BATTERY_OPTIMIZATION"), logged)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
    }
}
