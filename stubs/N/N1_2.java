package N;

/** Stand-in for Material3's obfuscated LocalTypography: a is the key a host provides an M1_2 under. */
public final class N1_2 {
    public static final Object a = new Object();
}
