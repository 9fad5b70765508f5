/*
 * Fetches the current Firebase Cloud Messaging token by suspending on the Firebase task, returning
 * the token on success and null, after logging, if anything throws.
 */
package app.notifications

import com.ralrizo.applogger.AppLogger
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmTokenFetcher {

    suspend fun fetchToken(): String? {
        return try {
            val token = FirebaseMessaging.getInstance()
                .token
                .await()

            AppLogger.d("FCMTokenManager", "Current FCM token retrieved")
            token

        } catch (e: Exception) {
            AppLogger.e("FCMTokenManager", "Failed to get FCM token", e)
            null
        }
    }
}
