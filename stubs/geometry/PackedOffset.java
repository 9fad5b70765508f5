package geometry;

/** Missing boxed offset of the selection copies: value packs x (float bits, high) and y. */
public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }
}
