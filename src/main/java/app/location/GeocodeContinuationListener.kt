package app.location

import android.location.Address
import android.location.Geocoder

import kotlinx.coroutines.CancellableContinuation

class GeocodeContinuationListener(private val continuation: CancellableContinuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // An empty result list resumes the coroutine with null instead of failing.
        continuation.resumeWith(Result.success(addresses.firstOrNull()))
    }

    override fun onError(errorMessage: String?) {
        // A geocoder error resumes the coroutine with null, like an empty result.
        continuation.resumeWith(Result.success(null))
    }
}
