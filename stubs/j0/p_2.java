package j0;

/** Stand-in for Compose's obfuscated Color, boxed: a the packed value; d and g are Transparent, h Unspecified (packed). */
public final class p_2 {
    public static final long d = 0L;
    public static final long g = 0L;
    public static final long h = 16L;
    public final long a;

    public p_2(long value) {
        a = value;
    }
}
