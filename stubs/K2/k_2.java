package K2;

/** Stand-in for WorkManager's obfuscated SettableFuture; hands on to Guava's SettableFuture. */
public final class k_2 {
    private final com.google.common.util.concurrent.SettableFuture<Object> future = com.google.common.util.concurrent.SettableFuture.create();

    public void set(Object value) {
        future.set(value);
    }

    public void setException(Throwable error) {
        future.setException(error);
    }

    public Object get() throws Exception {
        return future.get();
    }

    // Sets the value (the other obfuscated name of set).
    public boolean i(Object value) {
        return future.set(value);
    }

    // Makes this future follow another one.
    @SuppressWarnings("unchecked")
    public boolean k(com.google.common.util.concurrent.ListenableFuture<?> other) {
        return future.setFuture((com.google.common.util.concurrent.ListenableFuture<Object>) other);
    }

    // Cancels it.
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    // Its state as callers test it: a_2 once cancelled.
    public Object getA() {
        return future.isCancelled() ? new a_2() : null;
    }
}
