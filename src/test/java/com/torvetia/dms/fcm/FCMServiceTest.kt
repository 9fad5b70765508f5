package com.torvetia.dms.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.consent3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H1: a push reaches FCMService as the host delivers it; its fields come from the app's component. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun plainPushPostsANotification() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m1")
            .putExtra("title", "Points added")
            .putExtra("body", "You earned 100 points")
            .putExtra("type", "system"))

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals("dms_system_channel", posted.channelId)
        assertEquals("Points added", posted.extras.getString("android.title"))
    }

    @Test
    fun newTokenIsStored() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"))
        assertEquals("tok-1", PreferencesManager(context).getEncryptedPrefs().getString("notification_token", null))
    }
}
