package androidx.lifecycle;

/**
 * Stand-in for ProcessLifecycleOwner under its obfuscated name: {@link #i} is the process's owner,
 * its {@link #f} the process lifecycle, whose a() adds an observer; hands on to ProcessLifecycleOwner.
 */
public final class L {
    public static final L i = new L();

    public final Registry f = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
