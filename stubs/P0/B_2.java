package P0;

/** Stand-in for Compose text's obfuscated TypefaceRequest: a font family, b weight, c style, d synthesis, e resource-loader key. */
public final class B_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public B_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
