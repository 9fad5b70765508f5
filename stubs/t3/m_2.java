package t3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for Lottie's obfuscated LottieTask: runs its loader on a background thread, then hands the
 * result to each success listener (b) or the failure to each failure listener (a); a listener added
 * after the end is called at once.
 */
public final class m_2 {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final List<Consumer<Object>> successListeners = new ArrayList<>();
    private final List<Consumer<Object>> failureListeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public m_2(Callable<?> loader) {
        EXECUTOR.execute(() -> {
            try {
                finish(loader.call(), null);
            } catch (Throwable t) {
                finish(null, t);
            }
        });
    }

    private void finish(Object result, Throwable failure) {
        List<Consumer<Object>> listeners;
        synchronized (this) {
            done = true;
            value = result;
            error = failure;
            listeners = new ArrayList<>(failure == null ? successListeners : failureListeners);
        }
        for (Consumer<Object> listener : listeners) {
            listener.accept(failure == null ? result : failure);
        }
    }

    public m_2 b(Consumer<Object> listener) {
        synchronized (this) {
            if (!done || error != null) {
                successListeners.add(listener);
                return this;
            }
        }
        listener.accept(value);
        return this;
    }

    public m_2 a(Consumer<Object> listener) {
        synchronized (this) {
            if (!done || error == null) {
                failureListeners.add(listener);
                return this;
            }
        }
        listener.accept(error);
        return this;
    }
}
