package v;

/** Stand-in for an obfuscated pointer-input key of a panel. */
public final class f_2 {
    public static final Object a = new Object();
}
