package Z;

/** Stand-in for an obfuscated library singleton that app.home.DefaultValueProvider only reads (a). */
public final class j_2 {
    public static final Object a = new Object();
}
