package y6;

/** Stand-in for Kotlin's obfuscated unsynchronized lazy: the initializer runs on first read and its value is kept; hands on to kotlin.Lazy. */
public class q_2 implements kotlin.Lazy<Object> {
    private kotlin.jvm.functions.Function0<?> initializer;
    private Object value;

    public q_2(kotlin.jvm.functions.Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initializer == null;
    }
}
