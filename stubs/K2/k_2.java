package K2;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for WorkManager's obfuscated settable future, on Guava's AbstractFuture: i sets the
 * value, k the future it follows, and a is its state as callers test it (a_2 once cancelled).
 */
public class k_2 extends AbstractFuture<Object> {
    public boolean i(Object value) {
        return set(value);
    }

    public boolean k(ListenableFuture<?> future) {
        return setFuture(future);
    }

    public Object getA() {
        return isCancelled() ? new a_2() : null;
    }
}
