package z6;

/** Stand-in for Kotlin's obfuscated collection helpers: P is firstOrNull, Y lastOrNull, N first, K all but the first and s0 a new mutable copy. */
public final class n_2 {
    /** d0 is plus: the collection's elements, then the iterable's. */
    public static java.util.List<?> d0(java.util.Collection<?> collection, Iterable<?> elements) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection<Object>) collection, (Iterable<Object>) elements);
    }

    public static Object P(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object Y(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object N(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static java.util.List<?> K(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.drop(list, 1);
    }

    public static java.util.ArrayList s0(java.util.Collection<?> collection) {
        return new java.util.ArrayList<>(collection);
    }
}
