package unit;

/** Missing packed int-offset helper of the selection copies: add sums two offsets component-wise. */
public final class PixelOffsets {
    public static long add(long first, long second) {
        return X0.j_2.c(first, second);
    }
}
