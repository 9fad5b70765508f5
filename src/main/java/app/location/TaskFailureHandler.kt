package app.location

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.CancellableContinuation

/**
 * A failed last-location lookup resumes the waiting coroutine with no location.
 */
class TaskFailureHandler(private val continuation: CancellableContinuation<Location?>, private val kind: Int) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.e("DMSLocationManager", "Error getting last location: ${e.message}")
        continuation.resumeWith(Result.success(null))
    }
}
