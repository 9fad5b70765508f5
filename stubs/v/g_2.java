package v;

/** Stand-in for an obfuscated wrapper of what a showing panel holds. */
public final class g_2 {
    public final Object a;

    public g_2(Object content) {
        a = content;
    }
}
