package m6;

/** Stand-in for Compose's obfuscated border modifier: l gives the modifier with a width, colour and shape (nothing is drawn on the stand-in composer). */
public final class a_2 {
    public static c0.s_2 l(c0.s_2 modifier, float width, long color, D.d_2 shape) {
        return modifier;
    }
}
