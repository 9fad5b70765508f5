package j0;

/** Stand-in for Compose's obfuscated Color, boxed: a the packed value; d and g are Transparent, h Unspecified, b Black (packed); b(color, alpha) is copy(alpha). */
public final class p_2 {
    public static final long d = 0L;
    public static final long g = 0L;
    public static final long h = 16L;
    public static final long b = 0xFF000000L << 32;
    public final long a;

    public p_2(long value) {
        a = value;
    }

    public static long b(long color, float alpha) {
        long alphaBits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (alphaBits << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }
}
