package androidx.compose.ui.draw;

/** Stand-in for Compose's obfuscated drawBehind modifier: nothing is drawn on the stand-in composer. */
public final class a_2 {
    public static c0.s_2 a(c0.s_2 modifier, Object onDraw) {
        return modifier;
    }
}
