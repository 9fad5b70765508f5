package W4;

/** Stand-in for an obfuscated library singleton that app.home.DefaultValueProvider only reads (a). */
public final class e_2 {
    public static final Object a = new Object();
}
