package S0;

/** Stand-in for Compose's obfuscated LocaleList: its locales in order. */
public final class b_2 {
    public final java.util.List<a_2> a;

    public b_2(java.util.List<a_2> locales) {
        a = locales;
    }
}
