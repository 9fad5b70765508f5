package z6;

/** Stand-in for Kotlin's obfuscated collection helpers: P is firstOrNull. */
public final class n_2 {
    public static Object P(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
