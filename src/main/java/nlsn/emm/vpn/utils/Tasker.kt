package nlsn.emm.vpn.utils

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the SDK's request/response waits: requests go out on [writeRequests], answers come
 * back on [responses], and [ordinal] counts the answers given so far.
 */
open class Tasker<T, Y>(
    val owner: String,
    val debounce: Long,
    val errorIsMajor: Boolean,
    val timeoutMs: Long
) {
    protected val processingRepo = ProcessingRepo
    protected val writeRequests = MutableSharedFlow<T>(extraBufferCapacity = 1)
    protected val responses = MutableSharedFlow<TaskResult<Y>>(replay = 1)

    @Volatile
    protected var ordinal = 0

    protected open fun onError(error: Exception) {
        Log.w(owner, "task failed", error)
    }

    /**
     * Which taskers are busy, and their failures, for the log.
     */
    object ProcessingRepo {
        fun notify(owner: String, busy: Boolean) {
            Log.d(owner, if (busy) "processing" else "idle")
        }

        fun notify(owner: String, error: Exception, major: Boolean) {
            Log.println(if (major) Log.ERROR else Log.WARN, owner, error.toString())
        }
    }
}
