/*
 * Reads the advertising ID from the splash activity's manager and only logs whether it came back
 * empty. The value itself is not kept. Any exception is caught and logged, so run() returns
 * normally to its caller.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdvertisingIdTask(private val activity: SplashActivity) {
    suspend fun run() {
        try {
            AppLogger.d("SplashActivity", "Fetching advertising ID...")
            val advertisingIdManager = activity.advertisingIdManager
            // The read runs on the IO dispatcher so the calling coroutine's thread is not blocked
            // by it.
            val advertisingId = withContext(Dispatchers.IO) {
                advertisingIdManager.readAdvertisingId()
            }
            if (advertisingId.isNotEmpty()) {
                AppLogger.d("SplashActivity", "Advertising ID fetched successfully")
            } else {
                AppLogger.d("SplashActivity", "Advertising ID is empty (tracking may be disabled)")
            }
        } catch (error: Exception) {
            AppLogger.e("SplashActivity", "Error fetching advertising ID", error)
        }
    }
}
