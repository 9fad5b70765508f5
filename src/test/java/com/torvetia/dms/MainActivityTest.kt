package com.torvetia.dms

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.consent3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's buttons: the user id opens the home page, notification access opens its settings, a test notification is posted. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppScreenTest() {
    @Test
    fun buttonsDoWhatTheyName() {
        val activity = open(MainActivity::class.java)
        idle()

        click(activity, "Test notification")
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)

        click(activity, "Notification access")
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(app).nextStartedActivity.action)

        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" user-7 "))
        idle()
        click(activity, "Open home page")
        assertEquals("user-7", PreferencesManager(app).getUserRegId())
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
