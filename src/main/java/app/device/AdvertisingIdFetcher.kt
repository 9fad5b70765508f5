/*
 * Returns the device's advertising ID, checking the holder's cache first and otherwise asking
 * Google Play Services through the holder's application context. A successful lookup stores its
 * result in the holder, so later calls with the same holder skip Play Services. Each failure is
 * logged and turned into an empty string.
 */
package app.device

import com.ralrizo.applogger.AppLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

private const val TAG = "AdvertisingIdManager"

suspend fun fetchAdvertisingId(cacheHolder: AdvertisingIdHolder): String {
    return try {
        // Check cache first for instant return
        val cachedId = cacheHolder.cachedAdvertisingId
        // An empty string counts as cached, so a result emptied by limited ad tracking or a null
        // ID is never looked up again for this holder.
        if (cachedId != null) {
            AppLogger.d(TAG, "Returning cached advertising ID")
            return cachedId
        }

        AppLogger.d(TAG, "Fetching advertising ID from Google Play Services")

        // Get Google Play Services Advertising ID info
        val adInfo: AdvertisingIdClient.Info =
            AdvertisingIdClient.getAdvertisingIdInfo(cacheHolder.appContext)

        val adId: String
        // When the user limits ad tracking, the result is "" even if Play Services also supplies
        // an ID.
        if (adInfo.isLimitAdTrackingEnabled) {
            adId = ""
            AppLogger.i(TAG, "Limit Ad Tracking is enabled, returning empty advertising ID")
        } else {
            adId = adInfo.id ?: ""
            AppLogger.i(
                TAG,
                "Advertising ID retrieved successfully: ${if (adId.isEmpty()) "empty" else "available"}"
            )
        }

        // Cache the result
        cacheHolder.cachedAdvertisingId = adId

        adId
    } catch (e: GooglePlayServicesNotAvailableException) {
        AppLogger.w(TAG, "Google Play Services not available: ${e.message}")
        ""
    } catch (e: GooglePlayServicesRepairableException) {
        AppLogger.w(TAG, "Google Play Services needs repair: ${e.message}")
        ""
    } catch (e: IOException) {
        AppLogger.e(TAG, "IO error getting advertising ID: ${e.message}")
        ""
    } catch (e: Exception) {
        AppLogger.e(TAG, "Unexpected error getting advertising ID: ${e.message}")
        ""
    }
}
