package D;

/** Stand-in for Compose's obfuscated RoundedCornerShape factory: a makes one with the radius. */
public final class e_2 {
    public static d_2 a(float radius) {
        return new d_2(radius);
    }

    // a (the field) is the circle shape.
    public static final Object a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
