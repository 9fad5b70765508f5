package W0;

/** Stand-in for Compose's obfuscated TextGeometricTransform: a the horizontal scale, b the skew. */
public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        a = scaleX;
        b = skewX;
    }
}
