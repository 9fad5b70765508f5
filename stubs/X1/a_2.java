package X1;

/** Stand-in for an obfuscated library singleton that app.home.DefaultValueProvider only reads (a). */
public final class a_2 {
    public static final Object a = new Object();
}
