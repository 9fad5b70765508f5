package X0;

/** Stand-in for Compose's obfuscated boxed IntSize: a packs width (high 32 bits) and height. */
public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }
}
