package c8;

/** Stand-in for Kotlin's obfuscated sequence helpers: a0 is asSequence of an iterator, j0 toList. */
public final class k_2 {
    public static <T> kotlin.sequences.Sequence<T> a0(java.util.Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence((java.util.Iterator<T>) iterator);
    }

    public static <T> java.util.List<T> j0(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.toList((kotlin.sequences.Sequence<T>) sequence);
    }
}
