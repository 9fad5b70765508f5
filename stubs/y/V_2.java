package y;

/** Stand-in for Compose's obfuscated RowScope weight: a gives the modifier (nothing is laid out on the stand-in composer). */
public final class V_2 {
    public static c0.s_2 a(c0.s_2 modifier, float weight) {
        return modifier;
    }
}
