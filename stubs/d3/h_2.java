package d3;

/** Stand-in for the image loader's obfuscated DecodeResult: a the image, b whether it was sampled down. */
public final class h_2 {
    public final Object a;
    public final boolean b;

    public h_2(Object a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
