package androidx.compose.foundation.layout;

/** Stand-in for Compose's obfuscated BoxScope instance (a): align (a) keeps the modifier as it is (no layout on the stand-in composer). */
public final class a_2 {
    public static final a_2 a = new a_2();

    public c0.s_2 a(c0.s_2 modifier, Object alignment) {
        return modifier;
    }
}
