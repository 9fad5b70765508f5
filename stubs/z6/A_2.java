package z6;

/** Stand-in for Kotlin's obfuscated map builders (MapsKt): n is mapOf(pairs). */
public final class A_2 {
    public static java.util.Map n(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
