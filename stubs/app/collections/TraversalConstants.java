package app.collections;

/** Missing constant read by CollectionExtractor; the read has no effect. */
public final class TraversalConstants {
    public static int flags;
}
