package app.async

import kotlinx.coroutines.CancellableContinuation

/** Stand-in for the billing library's hold on a waiting coroutine (DataPlatformDao's billing-config listener): hands on to a cancellable continuation. */
class ResultContinuation(private val continuation: CancellableContinuation<Any?>) {
    fun isActive(): Boolean = continuation.isActive

    fun resumeWith(value: Any?) = continuation.resumeWith(Result.success(value))
}
