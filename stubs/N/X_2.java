package N;

/** Stand-in for Material3's obfuscated Icon: b draws the icon, which shows no text on the stand-in composer. */
public final class X_2 {
    public static void b(Object icon, String contentDescription, Object modifier, long tint, Q.m_2 composer, int changed, int defaults) {
    }
}
