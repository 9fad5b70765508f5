package y;

/** Stand-in for Compose's obfuscated PaddingValues(start, top, end, bottom), in dp. */
public final class O_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public O_2(float start, float top, float end, float bottom) {
        a = start;
        b = top;
        c = end;
        d = bottom;
    }
}
