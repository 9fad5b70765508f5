package c0;

/** Stand-in for Compose's obfuscated materializeModifier (c) and alpha (d): the stand-in composer keeps the modifier as it is. */
public final class a_2 {
    public static s_2 c(Q.m_2 composer, s_2 modifier) {
        return modifier;
    }

    /** d: a modifier drawn at a given alpha, kept as it is. */
    public static s_2 d(s_2 modifier, float alpha) {
        return modifier;
    }

    /** c under the readable name lowered code calls it by. */
    public static s_2 materialize(Q.m_2 composer, s_2 modifier) {
        return c(composer, modifier);
    }
}
