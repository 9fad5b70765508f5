package i0;

/** Stand-in for Compose's obfuscated boxed Offset: a packs x (high 32 bits) and y as float bits. */
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        a = packed;
    }
}
