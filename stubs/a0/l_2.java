package a0;

/** Stand-in for Compose's obfuscated snapshot globals: c the global lock, d the open snapshot ids. */
public final class l_2 {
    public static final Object c = new Object();
    public static j_2 d = new j_2(java.util.Collections.<Long>emptySet());
}
