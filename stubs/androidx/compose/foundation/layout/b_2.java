package androidx.compose.foundation.layout;

/** Stand-in for Compose's obfuscated padding modifier: k pads, h pads by padding values, i pads all sides, m pads start, top, end and bottom (no layout on the stand-in composer). */
public final class b_2 {
    public static c0.s_2 k(c0.s_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static c0.s_2 h(c0.s_2 modifier, y.N_2 paddingValues) {
        return modifier;
    }

    public static c0.s_2 i(c0.s_2 modifier, float all) {
        return modifier;
    }

    public static c0.s_2 m(c0.s_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
