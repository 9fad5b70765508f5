/*
 * Works like BlockContinuation's state machine but extends ContinuationImpl with an explicit
 * context and takes block before receiver: the first resume runs block with receiver and itself,
 * the next returns the value, and any later one throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Same as BlockContinuation, but bound to an explicit coroutine context.
class BlockContinuationWithContext(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    val block: Function2<Any?, Any?, Any?>,
    val receiver: Continuation<Any?>?,
) : ContinuationImpl(completion, context) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentLabel = label
        if (currentLabel != 0) {
            // Every label other than 0 and 1 lands here, so once label reaches 2 the continuation
            // cannot be resumed again.
            if (currentLabel != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
