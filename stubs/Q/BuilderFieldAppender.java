// Stand-in for the obfuscated string-concatenation helper Q.BuilderFieldAppender: joins two strings.
package Q;

public final class BuilderFieldAppender {
    public static String concat(String a, String b) {
        return a + b;
    }
}
