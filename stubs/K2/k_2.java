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
}
