package d8;

/** Stand-in for Kotlin's obfuscated string helpers: V is endsWith; hands on to kotlin.text. */
public final class v_2 {
    public static boolean V(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
