package X0;

/** Stand-in for Compose's obfuscated boxed TextUnitType: a the unit bits (sp 4294967296, em 8589934592). */
public final class p_2 {
    public final long a;

    public p_2(long type) {
        a = type;
    }
}
