package t5;

/** Stand-in for an obfuscated library singleton that app.home.DefaultValueProvider only reads (a). */
public final class h_2 {
    public static final Object a = new Object();
}
