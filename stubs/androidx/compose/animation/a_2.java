package androidx.compose.animation;

/** Stand-in for Compose's obfuscated AnimatedVisibility: c runs the content while it is visible. */
public final class a_2 {
    public static void c(boolean visible, c0.s_2 modifier, Object enter, Object exit, String label, Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        if (visible) {
            content.invoke(null, composer, 6);
        }
    }
}
