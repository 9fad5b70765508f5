package j0;

/** Stand-in for Compose's obfuscated Shadow: a the colour, b the offset (packed), c the blur radius. */
public final class I_2 {
    public final long a;
    public final long b;
    public final float c;

    public I_2(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c = blurRadius;
    }
}
