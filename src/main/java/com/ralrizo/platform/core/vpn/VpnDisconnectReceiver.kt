/*
 * Reacts to the DNS VPN SDK's connect and disconnect broadcasts by storing the state under the
 * VPN_IS_CONNECTED preference. On disconnect it also posts a high-importance notification that
 * opens the app when tapped. The stored state is written on every matching broadcast, but the
 * notification is rate-limited by a timestamp kept in the companion object. That timestamp lives
 * only in process memory, so it starts again at zero when the process restarts.
 */
package com.ralrizo.platform.core.vpn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.R
import nlsn.emm.vpn.utils.DnsVpnConst
import nlsn.emm.vpn.vpn.retrofit.VPNPreference

class VpnDisconnectReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Shared by every receiver instance in the process. Zero means no notification has been
         * shown yet, so the first disconnect passes the five-second check, since the current time
         * minus zero is far above 5,000.
         */
        private var lastDisconnectTimeMillis = 0L
    }

    override fun onReceive(context: Context?, intent: Intent) {
        AppLogger.d("VpnDisconnectReceiver", "DNS VPN even received")
        // With a null context the broadcast is dropped and the preference is not touched.
        if (context != null) {
            if (intent.action == DnsVpnConst.DNS_VPN_DISCONNECTED) {

                AppLogger.d("VpnDisconnectReceiver", "DNS VPN disconnected")

                val now = System.currentTimeMillis()
                // Written before the debounce check, so a suppressed duplicate still records the
                // disconnected state.
                VPNPreference.putBoolean(context, "VPN_IS_CONNECTED", false)

                // Ignore duplicate broadcasts within 5 seconds
                if (now - lastDisconnectTimeMillis > 5_000) {
                    // Example: a notification at t=10,000 ms sets this; a broadcast at 13,000
                    // gives 3,000, which is not above 5,000, so it is ignored; one at 15,001 gives
                    // 5,001 and notifies again. Only shown notifications move this timestamp;
                    // ignored ones do not extend the window.
                    lastDisconnectTimeMillis = now

                    try {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Create channel if not existing
                        val channelId = "dms_vpn_disconnect_channel"
                        val channelName = "VPN Notifications"
                        val importance = NotificationManager.IMPORTANCE_HIGH

                        val channel = NotificationChannel(channelId, channelName, importance).apply {
                            description = "VPN connection and status notifications"
                            enableLights(true)
                            enableVibration(true)
                        }
                        // The channel id differs from the one VpnMonitorService creates with low
                        // importance; Android keeps the importance from the first creation, and
                        // later calls only update the name and description.
                        notificationManager.createNotificationChannel(channel)

                        // Open app on notification tap
                        val packageName = context.packageName
                        val launchIntent =
                            context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
                                // NEW_TASK is needed to start an activity from a non-activity
                                // context such as a receiver. The extra lets the launched activity
                                // tell this tap apart from a normal launch.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("notification_type", "vpn_disconnect")
                            }

                        // Request code 10005 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                        // refreshes its extras. FLAG_IMMUTABLE is required for apps targeting
                        // Android 12 or later.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            10005,
                            launchIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
                        val messageText = "VPN Disconnect. Connect again to keep receiving rewards."

                        val builder = NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.ic_notifications_foreground)
                            .setContentTitle(appName)
                            .setContentText(messageText)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)

                        // The fixed id replaces a disconnect notification that is still showing
                        // instead of stacking another one, and auto-cancel removes it once tapped.
                        notificationManager.notify(10005, builder.build())
                        AppLogger.i("VpnDisconnectReceiver", "VPN disconnect notification shown")

                    } catch (e: Exception) {
                        // Only logged, so the preference already written above stays as it is.
                        AppLogger.e("VpnDisconnectReceiver", "Failed to show VPN disconnect notification", e)
                    }

                } else {
                    AppLogger.d("VpnDisconnectReceiver", "Ignoring duplicate broadcast (debounced)")
                }


            } else if (intent.action == DnsVpnConst.DNS_VPN_CONNECTED) {
                // Only the preference changes here. The disconnect timestamp is left as is, so the
                // five-second window also covers a disconnect that comes soon after a reconnect.
                VPNPreference.putBoolean(context, "VPN_IS_CONNECTED", true)
                AppLogger.d("VpnDisconnectReceiver", "DNS VPN connected")
            }
        }
    }
}
