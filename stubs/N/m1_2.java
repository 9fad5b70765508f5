package N;

/** Stand-in for Material3's obfuscated Surface: a runs its content (the stand-in composer draws no background). */
public final class m1_2 {
    public static void a(c0.s_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
