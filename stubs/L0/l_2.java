package L0;

/** Stand-in for Compose's obfuscated LinkAnnotation.Url: the url and its link styles. */
public final class l_2 {
    public final String a;
    public final L b;

    public l_2(String url, L styles) {
        a = url;
        b = styles;
    }
}
