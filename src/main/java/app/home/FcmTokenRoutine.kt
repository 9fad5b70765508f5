/*
 * Fetches the Firebase Cloud Messaging registration token and stores it in encrypted preferences
 * under "notification_token". It runs as a suspending extension on DMSApplication. Any exception
 * is caught and logged, and the log message is chosen by matching substrings in the exception
 * text.
 */
package app.home

import androidx.core.content.edit
import com.ralrizo.applogger.AppLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.torvetia.dms.DMSApplication
import kotlinx.coroutines.tasks.await

internal suspend fun DMSApplication.fcmTokenRoutine() {
    try {
        AppLogger.d("DMSApplication", "Requesting FCM token...")
        val token = FirebaseMessaging.getInstance().getToken().await()

        // The token is written only after await returns, so a failed request leaves the stored key
        // as it was.
        preferencesManager.getEncryptedPrefs().edit {
            putString("notification_token", token)
        }
    } catch (e: Exception) {
        // The checks run in order and the first matching substring wins. A null message fails both
        // checks and falls to the generic branch.
        if (e.message?.contains("AUTHENTICATION_FAILED") == true) {
            AppLogger.e(
                "DMSApplication",
                "FCM Authentication failed - check SHA-1 certificate in Firebase Console",
                e
            )
        } else if (e.message?.contains("SERVICE_NOT_AVAILABLE") == true) {
            AppLogger.e(
                "DMSApplication",
                "Google Play Services not available",
                e
            )
        } else {
            AppLogger.e(
                "DMSApplication",
                "Failed to generate FCM token: ${e.message}",
                e
            )
        }
    }
}
