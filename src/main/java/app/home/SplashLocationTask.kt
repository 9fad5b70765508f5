/*
 * Fetches the device location during splash with a five-second limit, and only logs the
 * coordinates or the failure. Whatever the outcome (success, timeout or another exception), the
 * finally block then requests phone-state permission. The permission step therefore always follows
 * the location attempt.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.SplashActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class SplashLocationTask(private val activity: SplashActivity) {
    suspend fun run() {
        try {
            AppLogger.d("SplashActivity", "Fetching location...")
            // On timeout, withTimeout throws TimeoutCancellationException, which is itself an
            // Exception, so its catch clause must stay ahead of the general one.
            val locationData = withTimeout(5000L) {
                LocationFetcher(activity).fetch()
            }
            AppLogger.d(
                "SplashActivity",
                "Location fetched: lat=${locationData.latitude}, lon=${locationData.longitude}",
            )
        } catch (timeout: TimeoutCancellationException) {
            AppLogger.w(
                "SplashActivity",
                "Location fetch timed out after 5 seconds, continuing without location",
            )
        } catch (error: Exception) {
            AppLogger.e("SplashActivity", "Error fetching location: ${error.message}")
        } finally {
            activity.requestPhoneStatePermission()
        }
    }
}
