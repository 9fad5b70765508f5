package z4;

/**
 * Stand-in for an obfuscated filled-button composable on the stand-in composer: f shows the
 * button's text, with its click while the button is enabled.
 */
public final class g_2 {
    public static void f(c0.s_2 modifier, String text, int p2, int p3, int p4, boolean p5, Object p6,
            int p7, boolean enabled, int p9, kotlin.jvm.functions.Function0<?> onClick, boolean p11, Q.m_2 composer,
            int changed, int changed1, int defaults) {
        Q.r_2 impl = (Q.r_2) composer;
        impl.emitText(text);
        if (enabled) {
            impl.emitClick(text, onClick);
        }
    }
}
