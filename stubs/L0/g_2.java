package L0;

/** Stand-in for Compose's obfuscated AnnotatedString: a its annotations (or null), b its text. */
public final class g_2 {
    public final java.util.List<?> a;
    public final String b;

    public g_2(java.util.List<?> annotations, String text) {
        a = annotations;
        b = text;
    }
}
