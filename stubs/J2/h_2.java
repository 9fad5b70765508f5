package J2;

/** Stand-in for an obfuscated loader lambda (kind 5): gives the value it holds (a cached composition). */
public final class h_2 implements java.util.concurrent.Callable<Object> {
    private final Object value;
    private final int kind;

    public h_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return value;
    }
}
