/*
 * Suspends the calling coroutine until the given deferred completes; it has no timeout of its own.
 */
package app.webfetch

import kotlinx.coroutines.CompletableDeferred

class DeferredAwaiter(private val deferred: CompletableDeferred<Unit>) {

    suspend fun invoke() {
        deferred.await()
    }
}
