package ui.animation;

/** Stand-in for Compose animation's obfuscated default specs: c the default, d the size-change default. */
public final class A_2 {
    public static final t.i0_2 c = new t.i0_2() {
    };
    public static final t.i0_2 d = new t.i0_2() {
    };


    // a is the default enter transition (the stand-in composer animates nothing).
    public static Object a() {
        return c;
    }

    // d is the default exit transition.
    public static Object d() {
        return d;
    }
}
