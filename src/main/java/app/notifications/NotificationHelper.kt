/*
 * Registers the app's notification channels when a helper is created and posts notifications that
 * open the app when tapped. Construction creates seven channels through the system
 * NotificationManager. showNotification maps a type string to one of three of those channels and
 * picks the target activity from a stored login flag. It then packs the type and extras into the
 * launch intent and posts the notification under a fixed id.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity
import com.torvetia.dms.R
import com.torvetia.dms.SplashActivity
import app.consent3.PreferencesManager

class NotificationHelper(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Channels must exist before a notification is built against their id; creating an existing
     * channel again does not reset its importance or the user's settings for it.
     */
    init {
        createChannels()
    }

    /**
     * Create all notification channels
     */
    private fun createChannels() {

        val defaultChannel = NotificationChannel(
            "dms_default_channel",
            "General Notifications",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "General app notifications"
            enableLights(true)
            enableVibration(true)
        }

        val vpnChannel = NotificationChannel(
            "dms_vpn_channel",
            "VPN Notifications",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "VPN connection and status notifications"
            enableLights(true)
            enableVibration(true)
        }

        val systemChannel = NotificationChannel(
            "dms_system_channel",
            "System Notifications",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Important system notifications"
            enableLights(true)
            enableVibration(true)
        }

        val dataSyncChannel = NotificationChannel(
            "data_sync",
            "Data Sync",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Background data synchronization notifications"
            setShowBadge(false)
            enableLights(false)
            enableVibration(false)
        }

        val permissionChannel = NotificationChannel(
            "permission_requests",
            "Permission Requests",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "App permission request notifications"
            enableLights(true)
            enableVibration(true)
        }

        val configChannel = NotificationChannel(
            "config_updates",
            "Configuration Updates",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "App configuration update notifications"
            setShowBadge(false)
            enableLights(false)
            enableVibration(false)
        }

        val platformStatusChannel = NotificationChannel(
            "platform_status",
            "Platform Status",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Platform connection status notifications"
            enableLights(true)
            enableVibration(true)
        }

        notificationManager.createNotificationChannel(defaultChannel)
        notificationManager.createNotificationChannel(vpnChannel)
        notificationManager.createNotificationChannel(systemChannel)
        notificationManager.createNotificationChannel(dataSyncChannel)
        notificationManager.createNotificationChannel(permissionChannel)
        notificationManager.createNotificationChannel(configChannel)
        notificationManager.createNotificationChannel(platformStatusChannel)

        AppLogger.d("NotificationManager", "Notification channels created")
    }

    /**
     * Show notification
     */
    fun showNotification(
        title: String,
        message: String,
        type: String,
        extras: Map<String, String> = emptyMap()
    ) {

        // Matching ignores case, so "VPN" and "Vpn" both go to dms_vpn_channel, while any other
        // type such as "alert" falls back to dms_default_channel.
        val channelId = when (type.lowercase()) {
            "vpn" -> "dms_vpn_channel"
            "system" -> "dms_system_channel"
            else -> "dms_default_channel"
        }

        // With one fixed id and no tag, each call replaces whatever notification this helper
        // showed before instead of adding another.
        val notificationId = 1001

        // A missing key counts as logged out, so the tap then opens SplashActivity instead of
        // HomeActivity.
        val isLoggedIn =
            preferencesManager.prefs.getBoolean("is_logged_in", false)

        val targetClass =
            if (isLoggedIn) HomeActivity::class.java
            else SplashActivity::class.java

        // NEW_TASK lets the start work from a non-activity context; CLEAR_TOP finishes activities
        // above an existing instance of the target so the tap lands on it.
        val intent = Intent(context, targetClass).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("notification_type", type)
            // Keys are prefixed, so an extra "id" to "42" arrives as "notification_id"; an extra
            // keyed "type" is written after, and overwrites, notification_type.
            extras.forEach {
                putExtra("notification_${it.key}", it.value)
            }
        }

        // The request code is constant, so for the same target activity FLAG_UPDATE_CURRENT reuses
        // one PendingIntent and replaces its extras with those from the latest call;
        // FLAG_IMMUTABLE keeps them from being changed when it is sent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1001,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Priority mirrors the channel choice, with vpn and system getting PRIORITY_HIGH, because
        // it is what applies on devices without channels. BigTextStyle lets long messages expand,
        // and auto-cancel dismisses the notification on tap.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(
                if (type.lowercase() == "vpn" ||
                    type.lowercase() == "system"
                ) NotificationCompat.PRIORITY_HIGH
                else NotificationCompat.PRIORITY_DEFAULT
            )
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // A failure to post is only logged, so callers get no signal that nothing was shown.
        try {
            notificationManager.notify(notificationId, builder.build())
            AppLogger.d("NotificationManager", "Notification shown: $title")
        } catch (e: Exception) {
            AppLogger.e("NotificationManager", "Failed to show notification", e)
        }
    }
}
