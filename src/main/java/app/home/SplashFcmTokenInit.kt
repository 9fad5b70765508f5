package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.SplashActivity

/**
 * Fetches the FCM token for the splash screen and logs whether it was obtained.
 */
class SplashFcmTokenInit(private val activity: SplashActivity) {

    suspend fun run() {
        // Any exception from fetching is caught and logged, so splash startup goes on without a
        // token instead of failing.
        try {
            val token = activity.fcmTokenManager.fetchToken()
            if (token != null) {
                AppLogger.d("SplashActivity", "FCM Token obtained")
            } else {
                AppLogger.w("SplashActivity", "Failed to get FCM token")
            }
        } catch (e: Exception) {
            AppLogger.e("SplashActivity", "Error initializing FCM", e)
        }
    }
}
