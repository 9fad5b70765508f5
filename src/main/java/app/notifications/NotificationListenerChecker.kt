/*
 * Tells whether a notification listener from this app's package is enabled. It reads the
 * colon-separated list of enabled listener components from secure settings and compares each
 * entry's package with the activity's package name. The activity only supplies that name and its
 * content resolver. A null or empty setting, or any exception, yields false.
 */
package app.notifications

import android.content.ComponentName
import android.provider.Settings
import android.text.TextUtils
import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.SplashActivity

class NotificationListenerChecker {

    /**
     * Checks whether the app has Notification Access entitlement
     */
    fun isNotificationListenerEnabled(activity: SplashActivity): Boolean {
        return try {
            val packageName = activity.packageName
            val flat = Settings.Secure.getString(
                activity.contentResolver,
                "enabled_notification_listeners"
            )

            if (!flat.isNullOrEmpty()) {
                // Each entry is a flattened component such as "pkg/pkg.Service"; entries that
                // unflattenFromString cannot parse are skipped.
                val names = flat.split(":")

                for (name in names) {
                    val componentName = ComponentName.unflattenFromString(name)

                    if (componentName != null) {
                        // Only the package is compared, so any enabled listener service of this
                        // app counts.
                        if (TextUtils.equals(packageName, componentName.packageName)) {
                            AppLogger.d(
                                "NotificationListenerHelper",
                                "Notification listener is enabled"
                            )
                            return true
                        }
                    }
                }
            }

            AppLogger.d(
                "NotificationListenerHelper",
                "Notification listener is not enabled"
            )
            false

        } catch (e: Exception) {
            AppLogger.e(
                "NotificationListenerHelper",
                "Error checking notification listener status",
                e
            )
            false
        }
    }
}
