package u;

/** Stand-in for Compose's obfuscated BorderStroke: a border's width in dp and its colour (packed). */
public class v_2 {
    public final float a;
    public final long b;

    public v_2(float width, long color) {
        this.a = width;
        this.b = color;
    }
}
