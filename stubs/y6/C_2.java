package y6;

/** Stand-in for Kotlin's obfuscated safe-publication lazy: concurrent first reads may run the initializer, the first result is kept; hands on to kotlin.Lazy. */
public class C_2 implements kotlin.Lazy<Object> {
    public kotlin.jvm.functions.Function0<?> a;
    public volatile Object b = y_2.a;

    @Override
    public Object getValue() {
        if (b == y_2.a) {
            Object value = a.invoke();
            if (b == y_2.a) {
                b = value;
            }
            a = null;
        }
        return b;
    }

    @Override
    public boolean isInitialized() {
        return b != y_2.a;
    }
}
