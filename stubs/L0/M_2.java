package L0;

/** Stand-in for Compose's obfuscated boxed TextRange: a the packed start and end (L0.E_2.b). */
public final class M_2 {
    public final long a;

    public M_2(long packed) {
        a = packed;
    }
}
