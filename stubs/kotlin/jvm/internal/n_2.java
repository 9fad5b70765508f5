package kotlin.jvm.internal;

/** Stand-in for an obfuscated Kotlin reference built from two names (JsonUtils.lookupFont); it keeps them. */
public class n_2 {
    public final String a;
    public final String b;

    public n_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
