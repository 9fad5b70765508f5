package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Missing coroutine-dispatcher base of the dispatch copies; hands on to kotlinx's
 * CoroutineDispatcher. dispatchFair is the fair variant of dispatch; limitParallelism gives a view
 * that runs at most the given number of tasks at once.
 */
public abstract class BaseDispatcher extends CoroutineDispatcher {
    public abstract void dispatchFair(CoroutineContext context, Runnable block);

    public BaseDispatcher limitParallelism(int parallelism) {
        CoroutineDispatcher limited = limitedParallelism(parallelism, null);
        BaseDispatcher outer = this;
        return new BaseDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                limited.dispatch(context, block);
            }

            @Override
            public void dispatchFair(CoroutineContext context, Runnable block) {
                limited.dispatch(context, block);
            }

            @Override
            public String toString() {
                return outer + ".limitedParallelism(" + parallelism + ")";
            }
        };
    }
}
