package s8;

/** Stand-in for kotlinx.serialization's obfuscated element-class provider: gives the classifier of the first type argument. */
public final class g_2 implements kotlin.jvm.functions.Function0<Object> {
    private final java.util.List<?> types;

    public g_2(java.util.List<?> types, int kind) {
        this.types = types;
    }

    @Override
    public Object invoke() {
        return ((kotlin.reflect.KType) types.get(0)).getClassifier();
    }
}
