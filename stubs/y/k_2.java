package y;

/** Stand-in for Compose's obfuscated Arrangement: a Start, b SpaceBetween, c Top, e Center, f SpaceBetween (a row whose trailing icon sits at its end), g(space) spacedBy (space in dp, also given as an int), kept as its spacing (nothing is laid out on the stand-in composer). */
public final class k_2 {
    public static final Object a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final Object b = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    public static Object g(float space) {
        return space;
    }

    public static Object g(int space) {
        return (float) space;
    }

    /** g under the readable name lowered code calls it by. */
    public static Object spacedBy(float space) {
        return g(space);
    }
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical e = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
    public static final Object f = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
}
