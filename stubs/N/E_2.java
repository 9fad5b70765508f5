package N;

/** Stand-in for Material3's obfuscated LocalColorScheme: a is the key a host provides a C_2 under; c a colour by token. */
public final class E_2 {
    public static final Object a = new Object();

    /** A colour of the scheme by its token: the stand-in scheme holds no token colours, so each reads as unspecified (16). */
    public static long c(C_2 scheme, int token) {
        return 16L;
    }
}
