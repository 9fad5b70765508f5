package kotlin.jvm.internal;

/** Stand-in for Kotlin's obfuscated TypeReference: e gives the type as text (hands on to its KType). */
public class D_2 {
    public final kotlin.reflect.KType type;

    public D_2(kotlin.reflect.KType type) {
        this.type = type;
    }

    public String e(boolean convertPrimitiveToWrapper) {
        return type.toString();
    }
}
