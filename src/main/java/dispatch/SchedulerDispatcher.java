/*
 * Forwards work to the TaskScheduler held in the public scheduler field, which nothing here
 * assigns, so it has to be set before the first dispatch.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import coroutines.AbstractDispatcher;

public abstract class SchedulerDispatcher extends AbstractDispatcher {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchFair(CoroutineContext coroutineContext, Runnable runnable) {
        // Passes 2 where dispatch passes 6.
        TaskScheduler.dispatchDefault(this.scheduler, runnable, 2);
    }
}
