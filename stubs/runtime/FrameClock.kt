package runtime

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for the Compose recomposer's frame-clock side: its lock, run state, shutdown cause and the awaiter that the next frame resumes once. */
class FrameClock {
    val lock = Any()
    val state = MutableStateFlow(Recomposer.State.Idle)
    var shutdownCause: Throwable? = null
    var awaiter: Continuation<Unit>? = null

    fun pendingAwaiter(): Continuation<Unit>? = awaiter.also { awaiter = null }
}
