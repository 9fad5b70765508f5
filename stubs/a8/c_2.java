package a8;

/** Stand-in for kotlin-reflect's obfuscated default type-mapping configuration. */
public final class c_2 {
    public static final c_2 a = new c_2();
}
