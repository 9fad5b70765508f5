/*
 * Resumes owner.recordDisconnection after a suspension: invokeSuspend stores the resume value,
 * marks label and calls back in with itself. A direct result comes back wrapped in a new o_2, and
 * the suspension marker passes through unchanged.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import y6.o_2;

public final class ResultContinuation extends ContinuationImpl {

    public final AccountDisconnectionRepository owner;

    public Object result;
    public int label;

    public ResultContinuation(AccountDisconnectionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits keep the state, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.recordDisconnection(null, null, 0, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new o_2(result);
    }
}
