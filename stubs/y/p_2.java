package y;

/** Stand-in for Compose's obfuscated box measure policy: e gives the policy for an alignment. */
public final class p_2 {
    public static y0.L e(Object alignment, boolean propagateMinConstraints) {
        return new y0.L();
    }

    // a is Box(modifier) with no content: it emits nothing on the stand-in composer.
    public static void a(c0.s_2 modifier, Q.m_2 composer, int changed) {
    }

    /** e under the readable name lowered code calls it by. */
    public static y0.L measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }
}
