/*
 * Wraps a two-argument block in a one-shot continuation: the first invokeSuspend call runs block
 * with receiver and itself as arguments, the second returns the resumed value, and any later call
 * throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block once with the receiver; a second resume only hands back its result.
class BlockContinuation(
    completion: Continuation<Any?>?,
    val receiver: Continuation<Any?>?,
    val block: Function2<Any?, Any?, Any?>,
) : RestrictedContinuationImpl(completion) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        // label becomes 1 before getOrThrow, so a failed first result throws without running block
        // and still leaves one resume.
        label = 1
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
