package androidx.compose.foundation.layout;

/** Stand-in for Compose's obfuscated padding modifier: k pads (no layout on the stand-in composer). */
public final class b_2 {
    public static c0.s_2 k(c0.s_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }
}
