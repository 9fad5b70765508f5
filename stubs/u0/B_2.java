package u0;

/** Stand-in for Compose's obfuscated pointerInput modifier: the stand-in composer takes no pointer input, so a gives the modifier back. */
public final class B_2 {
    public static c0.s_2 a(c0.s_2 modifier, Object key, Object handler) {
        return modifier;
    }
}
