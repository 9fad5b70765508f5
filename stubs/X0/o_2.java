package X0;

/** Stand-in for Compose's obfuscated boxed TextUnit: a the packed unit and value (I3.a_2.m0); c is Unspecified. */
public final class o_2 {
    public static final long c = 0L;
    public final long a;

    public o_2(long packed) {
        a = packed;
    }
}
