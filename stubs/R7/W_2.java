package R7;

/** Stand-in for kotlin-reflect's obfuscated type checks: e tells a nullable or generic type that must be written in full. */
public final class W_2 {
    public static boolean e(Object type) {
        return type instanceof kotlin.reflect.KType && (((kotlin.reflect.KType) type).isMarkedNullable() || ((kotlin.reflect.KType) type).getClassifier() instanceof kotlin.reflect.KTypeParameter);
    }
}
