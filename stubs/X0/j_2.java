package X0;

/** Stand-in for Compose's obfuscated IntOffset: a packs x (high 32 bits) and y; c adds two packed offsets, b subtracts the second. */
public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long c(long first, long second) {
        return pack((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }

    public static long b(long first, long second) {
        return pack((int) (first >> 32) - (int) (second >> 32), (int) first - (int) second);
    }
}
