package j0;

/** Stand-in for Compose's obfuscated Color(argb): d packs an ARGB value, c an int one. */
public final class G_2 {
    public static long d(long argb) {
        return argb << 32;
    }

    public static long c(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Second use of this name: a is the rectangle shape, corners of radius 0. */
    public static final D.d_2 a = new D.d_2(0f);
}
