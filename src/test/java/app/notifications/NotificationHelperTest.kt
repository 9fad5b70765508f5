package app.notifications

import android.app.NotificationManager
import android.content.Context
import app.consent3.PreferencesManager
import com.torvetia.dms.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The helper registers the app's channels and posts a notification on the type's channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun notificationGoesToTheChannelOfItsType() {
        val helper = NotificationHelper(context, PreferencesManager(context))
        assertEquals(7, manager.notificationChannels.size)

        helper.showNotification("Reconnect", "VPN is off", "VPN", mapOf("id" to "42"))

        val posted = shadowOf(manager).getNotification(1001)
        assertEquals("dms_vpn_channel", posted.channelId)
        assertEquals("Reconnect", posted.extras.getString("android.title"))
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("42", intent.getStringExtra("notification_id"))
    }
}
