/*
 * Supplies device location as LocationData by pairing a fix from the fused location client with a
 * reverse-geocoded address. Fixes come from the last known location or, in getCurrentLocation,
 * from one fresh high-accuracy request bounded by 30 seconds. Callback-based tasks and listeners
 * are bridged into coroutines with suspendCancellableCoroutine. lastLocation and lastAddress are
 * shared caches, written here and by GeocodeCallback and LocationUpdateHandler; getLocationSync
 * reads them without waiting. getLocation and getLocationSync return all-empty LocationData
 * instead of null when permission is missing or a step fails.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

import com.ralrizo.applogger.AppLogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import app.consent3.PreferencesManager
import app.device.LocationData
import app.platform.ui.PlatformCallback
import app.tasks.TaskSuccessAdapter
import app.ui.permissions.SuccessListenerAdapter
import app.ui.permissions.TaskRunnable

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Location manager for getting device location information */
class LocationManager2(val context: Context, val preferences: PreferencesManager) {

    /**
     * Created once and shared, so LocationUpdateCallback can remove its own registration through
     * this same client.
     */
    val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Volatile so that a write from a main-looper callback or the IO dispatcher is visible to
     * readers on other threads.
     */
    @Volatile
    var lastLocation: Location? = null
    @Volatile
    var lastAddress: Address? = null

    /**
     * Lazy, so the Geocoder is only built on the first geocoding call, using the default locale at
     * that moment.
     */
    val geocoder: Lazy<Geocoder> = lazy { Geocoder(context, Locale.getDefault()) }

    companion object {
        /**
         * Coordinates use Double.toString, so a latitude of 48.5 becomes "48.5", and the timestamp
         * is the fix's epoch milliseconds as text. Each address field that is missing, or a null
         * address, gives "", and city and locality are both filled from locality.
         */
        fun toLocationData(location: Location, address: Address?): LocationData {
            return LocationData(
                latitude = location.latitude.toString(),
                longitude = location.longitude.toString(),
                timestamp = location.time.toString(),
                city = address?.locality ?: "",
                region = address?.adminArea ?: "",
                locality = address?.locality ?: "",
                subLocality = address?.subLocality ?: "",
                postalCode = address?.postalCode ?: "",
                countryCode = address?.countryCode ?: "",
                countryName = address?.countryName ?: ""
            )
        }

        /**
         * Used for no permission, no fix, or any caught failure, so callers never receive null.
         */
        fun emptyLocationData(): LocationData {
            return LocationData(
                latitude = "",
                longitude = "",
                timestamp = "",
                city = "",
                region = "",
                locality = "",
                subLocality = "",
                postalCode = "",
                countryCode = "",
                countryName = ""
            )
        }
    }

    /**
     * Only runs when permission is already granted. A LocationUpdateHandler in mode 1 is wrapped
     * and added as the success listener of the last-location task. Any exception is swallowed so
     * that construction itself cannot fail.
     */
    init {
        if (hasLocationPermission()) {
            try {
                val task = locationClient.getLastLocation()
                val handler = LocationUpdateHandler(this, 1)
                SuccessListenerAdapter(handler, 23).let { task.addOnSuccessListener(it) }
            } catch (_: Exception) {}
        }
        AppLogger.d("DMSLocationManager", "DMSLocationManager initialized with geocoding support")
    }

    /**
     * Fire-and-forget: nothing is returned, and any result arrives later. It returns at once when
     * no Geocoder backend is present.
     */
    fun geocodeLocation(location: Location) {
        try {
            if (!Geocoder.isPresent()) {
                AppLogger.w("DMSLocationManager", "Geocoder not available for async geocoding")
                return
            }
            // The listener overload of getFromLocation exists from API 33. maxResults is 1 because
            // only the first address is used.
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.value.getFromLocation(location.latitude, location.longitude, 1, GeocodeCallback(this))
            } else {
                Thread(TaskRunnable(17, this, location)).start()
            }
        } catch (e: Exception) {
            AppLogger.e("DMSLocationManager", "Error starting async geocoding: ${e.message}")
        }
    }

    /**
     * Both the success and failure listeners receive the same continuation. A SecurityException
     * thrown while registering them resumes the call with null instead of throwing.
     */
    suspend fun fetchLastLocation(): Location? = suspendCancellableCoroutine { cont ->
        try {
            val task = locationClient.getLastLocation()
            val callback = PlatformCallback(4, cont, this)
            TaskSuccessAdapter(callback, 22).let {
                task.addOnSuccessListener(it).addOnFailureListener(TaskFailureHandler(cont, 0))
            }
        } catch (e: SecurityException) {
            AppLogger.e("DMSLocationManager", "Security exception getting location: ${e.message}")
            cont.resumeWith(Result.success(null))
        }
    }

    /** When getCurrentLocation last gave a fix (epoch ms); 0 before any. */
    @Volatile
    var lastFetchTime = 0L

    /** Whether getCurrentLocation's last fix was the last known one, no fresh fix having come. */
    @Volatile
    private var lastKnown = true

    /**
     * A fresh fix, waited for at most 30 seconds; without one, the last known fix. Null when there
     * is neither.
     */
    suspend fun getCurrentLocation(): Location? {
        // On timeout, withTimeoutOrNull cancels requestFreshLocation, which runs its
        // invokeOnCancellation cleanup and yields null here.
        val fresh = if (hasLocationPermission()) withTimeoutOrNull(30_000L) { requestFreshLocation() } else null
        // Set before the fallback, so it is true whenever the fresh fix is missing, even if the
        // fallback also finds nothing.
        lastKnown = fresh == null
        // lastFetchTime records when this call returned, not the fix's own time, and is only
        // updated for a non-null result.
        return (fresh ?: fetchLastLocation())?.also { lastLocation = it; lastFetchTime = System.currentTimeMillis() }
    }

    /**
     * One fresh fix through LocationUpdateCallback, from the fused provider; where Play services are
     * missing, the device's own location service gives the fix to the same callback.
     */
    @SuppressLint("MissingPermission")
    private suspend fun requestFreshLocation(): Location? = suspendCancellableCoroutine { cont ->
        val callback = LocationUpdateCallback({ if (cont.isActive) cont.resumeWith(Result.success(it)) }, this)
        // An interval of 0 with one max update asks for a single fix as soon as one is available.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L).setMaxUpdates(1).build()
        val cancel = CancellationSignal()
        // The device's GPS provider is only tried when the fused request task fails. Both sources
        // end in the same callback.
        locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper()).addOnFailureListener {
            val device = context.getSystemService(LocationManager::class.java)!!
            try {
                // A null fix becomes an empty LocationResult, so the callback passes null and the
                // caller falls back to the last known fix.
                LocationManagerCompat.getCurrentLocation(device, LocationManager.GPS_PROVIDER, cancel, ContextCompat.getMainExecutor(context)) {
                    callback.onLocationResult(LocationResult.create(listOfNotNull(it)))
                }
            } catch (e: SecurityException) {
                AppLogger.e("DMSLocationManager", "Security exception requesting device location: ${e.message}")
                // The isActive check keeps this resume from running after the continuation was
                // already resumed or cancelled.
                if (cont.isActive) cont.resumeWith(Result.success(null))
            }
        }
        // Stops both sources on cancellation, so a late fix cannot reach the callback after a
        // timeout.
        cont.invokeOnCancellation { cancel.cancel(); locationClient.removeLocationUpdates(callback) }
    }

    /**
     * Reflects only the latest getCurrentLocation call, and is true before any call.
     */
    fun isLastKnownLocation(): Boolean = lastKnown

    /** A fix taken more than an hour ago (or none) is too old to stand for the device in a heartbeat. */
    fun isLocationTooOldForHeartbeat(): Boolean =
        lastLocation?.let { System.currentTimeMillis() - it.time > 3_600_000L } ?: true

    /**
     * lastFetchTime is 0 until getCurrentLocation has returned a fix. Otherwise it is formatted in
     * the default time zone.
     */
    fun getLastFetchTimeString(): String =
        if (lastFetchTime == 0L) "never" else java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(lastFetchTime)

    /**
     * Any failure, a missing backend, or no match gives null, so the caller cannot tell these
     * cases apart. The pre-33 branch blocks the calling thread.
     */
    private suspend fun reverseGeocode(location: Location): Address? {
        return try {
            if (!Geocoder.isPresent()) {
                AppLogger.w("DMSLocationManager", "Geocoder not present on this device")
                return null
            }
            val gc = geocoder.value
            if (Build.VERSION.SDK_INT >= 33) {
                suspendCancellableCoroutine<Address?> { cont ->
                    gc.getFromLocation(location.latitude, location.longitude, 1, GeocodeContinuationListener(cont))
                }
            } else {
                @Suppress("DEPRECATION")
                gc.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            }
        } catch (e: Exception) {
            AppLogger.e("DMSLocationManager", "Error geocoding location: ${e.message}")
            null
        }
    }

    /**
     * Uses only the last known fix, never a fresh request, and does not touch lastFetchTime. Both
     * caches are updated on success.
     */
    suspend fun getLocation(): LocationData {
        if (!hasLocationPermission()) return emptyLocationData()

        return try {
            val location = fetchLastLocation() ?: return emptyLocationData()

            lastLocation = location

            // Dispatchers.IO is used because reverseGeocode can block on devices below API 33.
            val address = withContext(Dispatchers.IO) {
                reverseGeocode(location)
            }
            // A null address also overwrites the cache, so a new fix is never paired with an older
            // fix's address here.
            lastAddress = address

            Companion.toLocationData(location, address)
        } catch (e: Exception) {
            AppLogger.e("DMSLocationManager", "Error getting location: ${e.message}")
            emptyLocationData()
        }
    }

    /**
     * Retrieves cached location synchronously.
     */
    fun getLocationSync(): LocationData {
        // No lookup is made. Because geocodeLocation finishes later, lastAddress may still belong
        // to an earlier fix than lastLocation.
        if (!hasLocationPermission()) {
            return emptyLocationData()
        }

        return try {
            lastLocation?.let {
                Companion.toLocationData(it, lastAddress)
            } ?: emptyLocationData()
        } catch (e: Exception) {
            AppLogger.e("DMSLocationManager", "Error getting sync location: ${e.message}")
            emptyLocationData()
        }
    }

    /**
     * Checks location permission availability.
     */
    fun hasLocationPermission(): Boolean {
        // Either fine or coarse permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
               ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
