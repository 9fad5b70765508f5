/*
 * Suspends until the splash activity's location manager returns a location, then passes it on.
 */
package app.home

import app.device.LocationData
import com.torvetia.dms.SplashActivity

internal class LocationFetcher(private val activity: SplashActivity) {
    suspend fun fetch(): LocationData = activity.locationManager.getLocation()
}
