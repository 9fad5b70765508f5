/*
 * Keeps the result, the state word and a page key between suspensions of getPointsFromDatabase,
 * and resumes that method by calling it again with itself.
 */
package app.home;

import kotlin.coroutines.Continuation;
import com.torvetia.dms.HomeActivity;

// Suspension state of HomeActivity.getPointsFromDatabase.
public final class PointsFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int continuationState;
    public String pageKey;
    public final HomeActivity activity;

    public PointsFetchContinuation(HomeActivity homeActivity, Continuation continuation) {
        super(continuation);
        activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        continuationState |= Integer.MIN_VALUE;
        // Re-enters getPointsFromDatabase with null as its first argument and this object as the
        // continuation, and returns whatever it returns.
        return activity.getPointsFromDatabase(null, this);
    }
}
