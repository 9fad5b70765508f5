/*
 * Receives asynchronous reverse-geocoding results for LocationManager2. The first address becomes
 * its cached lastAddress, or null when the list is empty. A non-empty country code from that
 * address is also saved to its preferences.
 */
package app.location

import android.location.Address
import android.location.Geocoder

import com.ralrizo.applogger.AppLogger

class GeocodeCallback(private val manager: LocationManager2) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        val address = addresses.firstOrNull()
        manager.lastAddress = address
        if (address != null) {
            val cc = address.countryCode
            if (!cc.isNullOrEmpty()) {
                manager.preferences.setCountryCode(cc)
                AppLogger.d("DMSLocationManager", "Country code saved to preferences: $cc")
            }
        }
        AppLogger.d("DMSLocationManager", "Address cached: ${address?.locality}, ${address?.countryName}")
    }
}
