package c0;

/** Stand-in for Compose's obfuscated materializeModifier: the stand-in composer keeps the modifier as it is. */
public final class a_2 {
    public static s_2 c(Q.m_2 composer, s_2 modifier) {
        return modifier;
    }
}
