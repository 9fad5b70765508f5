package app.font

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the coroutine that runs a pending font load (DispatchLambda2 kind 5). */
class FontRequestCoroutine(val job: FontRequestJob, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.load()
    }
}
