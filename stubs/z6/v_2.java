package z6;

/** Stand-in for Kotlin's obfuscated empty list: a is the shared instance. */
public final class v_2 {
    public static final java.util.List a = java.util.Collections.emptyList();
}
