package b0;

/** Stand-in for an obfuscated library singleton that app.home.DefaultValueProvider only reads (a). */
public final class d_2 {
    public static final Object a = new Object();
}
