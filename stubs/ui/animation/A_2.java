package ui.animation;

/** Stand-in for Compose animation's obfuscated default specs: c the default, d the size-change default. */
public final class A_2 {
    public static final t.i0_2 c = new t.i0_2() {
    };
    public static final t.i0_2 d = new t.i0_2() {
    };
}
