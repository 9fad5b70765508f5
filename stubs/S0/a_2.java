package S0;

/** Stand-in for Compose's obfuscated Locale: hands on to java.util.Locale. */
public final class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        a = locale;
    }
}
