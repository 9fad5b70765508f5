package app.runtime

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for the Compose recomposer's shut-down fields (DispatchLambda2 kind 8): its lock, the cause it closed with, and its state. */
class CompletableState {
    val lock = Any()
    var cancelCause: Throwable? = null
    val state = MutableStateFlow<Any?>(null)
}
