package D;

/** Stand-in for Compose's obfuscated RoundedCornerShape: a the corner radius in dp. */
public final class d_2 {
    public final float a;

    public d_2(float radius) {
        a = radius;
    }
}
