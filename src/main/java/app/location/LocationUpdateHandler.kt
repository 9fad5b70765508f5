/*
 * Handles a nullable Location from a task success listener: it stores it as the manager's
 * lastLocation and starts asynchronous geocoding for non-null fixes. Mode 0 logs the coordinates
 * first, and any other mode does the same work silently.
 */
package app.location

import android.location.Location

import com.ralrizo.applogger.AppLogger

class LocationUpdateHandler(private val manager: LocationManager2, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // A non-null argument that is not a Location throws ClassCastException.
        val loc = p1 as Location?
        when (mode) {
            // Mode 0 also logs the refreshed coordinates
            0 -> {
                manager.lastLocation = loc
                val lat = loc?.latitude
                val lon = loc?.longitude
                AppLogger.d("DMSLocationManager", "Location refreshed: ${lat}, ${lon}")
                if (loc != null) manager.geocodeLocation(loc)
            }
            else -> {
                manager.lastLocation = loc
                if (loc != null) manager.geocodeLocation(loc)
            }
        }
        return Unit
    }
}
