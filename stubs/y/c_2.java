package y;

/** Stand-in for Compose's obfuscated Spacer: a emits nothing on the stand-in composer. */
public final class c_2 {
    public static void a(Q.m_2 composer, c0.s_2 modifier) {
    }

    /** e: a modifier taking the width of its box, kept as it is. */
    public static c0.s_2 e(c0.s_2 modifier) {
        return modifier;
    }
}
