package runtime

import androidx.compose.runtime.Recomposer as RealRecomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for the Compose recomposer's snapshot side: its state lock, run state, the invalidated objects and the waiting work continuation. */
class Recomposer {
    val stateLock = Any()
    val state = MutableStateFlow(RealRecomposer.State.Idle)
    val snapshotInvalidations = mutableSetOf<Any?>()
    var workContinuation: CancellableContinuation<Unit>? = null

    // The work continuation to resume once there are invalidations, taken at most once.
    fun deriveStateLocked(): CancellableContinuation<Unit>? =
        if (snapshotInvalidations.isEmpty()) null else workContinuation.also { workContinuation = null }
}
