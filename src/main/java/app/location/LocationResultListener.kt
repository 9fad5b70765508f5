package app.location

import android.location.Location

/**
 * Receives one fresh location fix, or null when the provider had none.
 */
fun interface LocationResultListener {
    fun invoke(location: Location?)
}
