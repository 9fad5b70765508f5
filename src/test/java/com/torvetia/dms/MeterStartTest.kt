package com.torvetia.dms

import android.content.Intent
import android.net.ConnectivityManager
import app.consent3.PreferencesManager
import nielsen.imi.odm.MeterTestSupport
import nielsen.imi.odm.jobs.ReminderUtilities
import nielsen.imi.odm.receivers.MeterBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Once signed in, the home's start registers the meter, and its posts reach the meter host with the stored ids. */
@RunWith(RobolectricTestRunner::class)
class MeterStartTest : AppScreenTest() {
    private fun meterPosts() = server.calls().filter { it.path.endsWith("meterapi/odm") }

    private fun awaitPosts(count: Int) {
        repeat(100) { if (meterPosts().size >= count) return; idle(); Thread.sleep(20) }
    }

    @Test
    fun homeStartRegistersTheMeter() {
        MeterTestSupport.resetMeter()
        PreferencesManager(app).prefs.edit().putString("user_reg_id", "u-7").putString("device_reg_id", "d-9").commit()
        assertFalse(ReminderUtilities.isScheduled(app))

        open(HomeActivity::class.java)
        assertTrue(ReminderUtilities.isScheduled(app))

        // a connectivity change (no posting yet), then the hourly run
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        awaitPosts(1)
        app.sendBroadcast(Intent(app, MeterBroadcastReceiver::class.java).setAction(ReminderUtilities.POSTING_ACTION))
        awaitPosts(2)

        assertEquals(2, meterPosts().size)
        for (post in meterPosts()) {
            assertEquals("u-7", post.header("reg_id"))
            assertEquals("d-9", post.header("device_reg_id"))
            assertTrue(post.body, post.body.contains("\"device_reg_id\":\"d-9\""))
        }
    }
}
