package N;

/** Stand-in for Material3's obfuscated MaterialTheme: a runs its content (the stand-in composer has no theme to set). */
public final class a0_2 {
    public static void a(Object colorScheme, Object shapes, Object typography, Y.c_2 content, Q.m_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
