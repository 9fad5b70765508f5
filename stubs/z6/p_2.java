package z6;

/** Stand-in for Kotlin's obfuscated collection helpers: z is collectionSizeOrDefault. */
public final class p_2 {
    public static int z(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
