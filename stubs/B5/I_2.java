package B5;

/**
 * Stand-in for an obfuscated initializer chosen by kind. Plain stand-in: what kind 15 builds (the
 * disk cache's default settings) is not known from its callers, so it gives null.
 */
public final class I_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
