package N;

/** Stand-in for Material3's obfuscated LocalColorScheme: a is the key a host provides a C_2 under. */
public final class E_2 {
    public static final Object a = new Object();
}
