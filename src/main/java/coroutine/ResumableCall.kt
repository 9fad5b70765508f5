/*
 * Holds a suspended call's saved fields and its result. On resume it stores the result, sets the
 * highest bit of label and calls m8.a_2.c again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine

import androidx.lifecycle.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.x_2

/** Continuation state of the suspending call m8.a_2.c; re-enters it on resume. */
class ResumableCall(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var owner: q_2? = null
    var ref: x_2? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return m8.a_2.c(null, this)
    }
}
