package Z5;

/**
 * Stand-in for Dagger's double-check provider: the first get() builds the value through {@link #a}
 * and keeps it in {@link #b}, which holds {@link #c} until then.
 */
public final class d_2<T> implements c_2<T> {
    public static final Object c = new Object();

    public javax.inject.Provider<T> a;
    public volatile Object b = c;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    b = result;
                    a = null;
                }
            }
        }
        return (T) result;
    }
}
