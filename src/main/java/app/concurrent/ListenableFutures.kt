package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/** The deferred's result as a ListenableFuture: completed with its value or failure; cancelling the future cancels the deferred. */
@Suppress("OPT_IN_USAGE")
fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
    invokeOnCompletion { cause ->
        when (cause) {
            null -> completer.set(getCompleted())
            is kotlinx.coroutines.CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
    completer.addCancellationListener({ cancel() }, Runnable::run)
    "Deferred.asListenableFuture"
}
