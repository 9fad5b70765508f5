/*
 * Singleton dispatcher that sends every runnable to the scheduler of
 * DefaultSchedulerDispatcher.INSTANCE, ignoring the coroutine context.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import concurrency.ParallelismChecks;

import coroutines.BaseDispatcher;

public final class IoDispatcher extends BaseDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultSchedulerDispatcher.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchFair(CoroutineContext coroutineContext, Runnable runnable) {
        // Same call as dispatch except that the third flag is true.
        DefaultSchedulerDispatcher.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final BaseDispatcher limitParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        // Any value at or above SchedulerSettings.maxPoolSize returns this instance; smaller ones
        // get the base class's limited view.
        return parallelism >= SchedulerSettings.maxPoolSize ? this : super.limitParallelism(parallelism);
    }

    public final String toString() {
        return "Dispatchers.IO";
    }
}
