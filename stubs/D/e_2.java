package D;

/** Stand-in for Compose's obfuscated RoundedCornerShape factory: a makes one with the radius (an int is the corner size in percent, kept as given). */
public final class e_2 {
    public static d_2 a(float radius) {
        return new d_2(radius);
    }

    public static d_2 a(int percent) {
        return new d_2(percent);
    }

    // a (the field) is the circle shape.
    public static final Object a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
