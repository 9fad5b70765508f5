package androidx.compose.foundation.layout;

/** Stand-in for Compose's obfuscated size modifiers: c fills the width, j sets a width (in dp, also given as an int), d a height (also given as an int), m a width, p wraps the content, the field c is the modifier that fills the whole size (no layout on the stand-in composer); q, read by plain Compose code, is a size modifier left at its defaults, taken as no modifier. */
public final class c_2 {
    public static final c0.s_2 c = c0.p_2.a;

    public static c0.s_2 c(c0.s_2 modifier, float fraction) {
        return modifier;
    }

    public static c0.s_2 j(c0.s_2 modifier, float width) {
        return modifier;
    }

    public static c0.s_2 j(c0.s_2 modifier, int width) {
        return modifier;
    }

    public static c0.s_2 d(c0.s_2 modifier, float height) {
        return modifier;
    }

    public static c0.s_2 d(c0.s_2 modifier, int height) {
        return modifier;
    }

    public static c0.s_2 m(c0.s_2 modifier, float width) {
        return modifier;
    }

    public static c0.s_2 p(c0.s_2 modifier, int defaults) {
        return modifier;
    }

    public static androidx.compose.ui.Modifier q() {
        return androidx.compose.ui.Modifier.Companion;
    }
}
