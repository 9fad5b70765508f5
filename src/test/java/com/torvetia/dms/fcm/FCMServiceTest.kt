package com.torvetia.dms.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.consent3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push reaches FCMService as the host delivers it; its fields come from the app's component. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: BackendServer

        // The app's services take their base URL when the app starts, so the stand-in runs before.
        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            System.setProperty("dms.backend", server.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            System.clearProperty("dms.backend")
            server.stop()
        }
    }

    /** A validated network, as a device online has. */
    private fun online() {
        com.ralrizo.platform.core.network.BackendFixture.online(context as android.app.Application)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun configUpdatePushRefreshesTheAppConfig() {
        online()
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m2")
            .putExtra("notification_id", "n2")
            .putExtra("action_type", "CONFIG_UPDATE"))

        await { server.calls().any { it.path.endsWith("config/app_config") } }
        assertEquals(1, server.calls().count { it.path.endsWith("config/app_config") })
    }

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

        // a typed data-only push that is not a background sync is shown from its data
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m3")
            .putExtra("notification_id", "n3")
            .putExtra("action_type", "PLATFORM_DISCONNECTED")
            .putExtra("data.title", "video disconnected")
            .putExtra("data.body", "Reconnect to keep earning"))
        val typed = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals("video disconnected", typed.extras.getString("android.title"))
    }

    @Test
    fun newTokenIsStoredAndSentInAHeartbeat() {
        online()
        val prefs = PreferencesManager(context)
        val tokens = server.signIn("user-1")
        prefs.setEncryptedUserToken(tokens[0])
        prefs.setEncryptedRefreshToken(tokens[1])
        prefs.setUserRegId("user-1")
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"))
        assertEquals("tok-1", prefs.getEncryptedPrefs().getString("notification_token", null))
        await { server.received("notification/events").isNotEmpty() }
        assertTrue(server.received("notification/events").toString(), server.received("notification/events").last().toString().contains("tok-1"))
    }
}
