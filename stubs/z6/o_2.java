package z6;

/** Stand-in for Kotlin's obfuscated collection builders: u is listOf(elements). */
public final class o_2 {
    public static java.util.List<Object> u(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
