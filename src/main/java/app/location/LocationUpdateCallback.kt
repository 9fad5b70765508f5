/*
 * Hands the newest location of a result, possibly null, to the listener, then removes itself from
 * the manager's fused client. This way each registration serves a single result, whether from the
 * fused client or the device fallback.
 */
package app.location

import android.location.Location

import com.ralrizo.applogger.AppLogger
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val listener: LocationResultListener,
    private val manager: LocationManager2
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val loc = locationResult.lastLocation
        val lat = loc?.latitude
        val lon = loc?.longitude
        AppLogger.d("DMSLocationManager", "Fresh location received: ${lat}, ${lon}")
        listener.invoke(loc)
        manager.locationClient.removeLocationUpdates(this)
    }
}
