package alignment;

/** Missing alignment type of the selection copies: where a size goes within a space, as a packed int offset. */
public interface Aligner {
    long align(long size, long space, unit.Direction direction);
}
