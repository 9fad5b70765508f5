package app.registry;

// Holds the shared singleton and its shared state
public final class SharedHolder {
    public static final SharedHolder INSTANCE;
    public static final SharedState actionTypeMapping;

    static {
        // Both fields are set once during class initialization.
        SharedHolder holder = new SharedHolder();
        INSTANCE = holder;
        actionTypeMapping = new SharedState();
    }
}
