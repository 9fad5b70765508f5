/*
 * Performs one request and response round trip on the inherited Tasker streams: get records the
 * current ordinal, starts a timed wait for a later response, emits a request, then returns that
 * result or throws its error, and send discards CustomException.
 */
package nlsn.emm.vpn.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import nlsn.emm.vpn.model.CustomException
import nlsn.emm.vpn.model.TimeoutException

class SimpleTasker<Y>(
    owner: String,
    debounce: Long = 300,
    errorIsMajor: Boolean = false,
    timeoutMs: Long = 10_000
) : Tasker<Boolean, Y>(owner, debounce, errorIsMajor, timeoutMs) {

    suspend fun get(): Y {
        processingRepo.notify(owner, true)

        // Snapshot taken before the request, so a response counts only once ordinal exceeds it.
        val lastTask = ordinal
        val resp =
            GlobalScope.async {
                try {
                    withTimeout(timeoutMs) {
                        // waits until this tasker's ordinal has moved past the snapshot
                        responses.first {
                            ordinal > lastTask
                        }
                    }
                } catch (ex: Exception) {
                    val err = TimeoutException(owner)
                    processingRepo.notify(owner, err, errorIsMajor)
                    return@async TaskResult(lastTask + 1, true, null, err)
                }
            }

        writeRequests.emit(true)

        val result = resp.await()
        // An error is passed to onError, then rethrown.
        return result.error?.run { onError(this); throw this } ?: result.result
    }

    suspend fun send() {
        try {
            get()
        } catch (ex: CustomException) {
            //ignore
        }
    }

}
