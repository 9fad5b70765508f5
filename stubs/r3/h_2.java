package r3;

/** Stand-in for the image loader's obfuscated Size: a width and height in pixels, -1 where undefined; c is the original size (both undefined). */
public final class h_2 {
    public static final h_2 c = new h_2(-1, -1);

    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
