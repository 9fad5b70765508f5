package app.platform.ui

import android.location.Location
import app.location.LocationManager2
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the coroutine waiting for the last known location with the task's result.
 */
class PlatformCallback(
    private val kind: Int,
    private val continuation: CancellableContinuation<Location?>,
    private val manager: LocationManager2
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        continuation.resumeWith(Result.success(result as Location?))
        return Unit
    }
}
