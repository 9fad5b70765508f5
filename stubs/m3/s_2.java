package m3;

/** Stand-in for the image loader's obfuscated network request: a the URL, b the method, c the headers, d the body (null for none). */
public final class s_2 {
    public final String a;
    public final String b;
    public final java.util.Map<String, String> c;
    public final byte[] d;

    public s_2(String a, String b, java.util.Map<String, String> c, byte[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
