package j0;

/** Stand-in for Compose's obfuscated Color(argb): d packs an ARGB value, c an int one. */
public final class G_2 {
    public static long d(long argb) {
        return argb << 32;
    }

    public static long c(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    // a: the circle shape.
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
