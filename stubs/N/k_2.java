package N;

/** Stand-in for Material3's obfuscated ButtonDefaults: a the object itself, and a(...) the button colours from a container and a content colour. */
public final class k_2 {
    public static final k_2 a = new k_2();

    public static j_2 a(long containerColor, long contentColor, Q.m_2 composer, int changed) {
        return new j_2(containerColor, contentColor, containerColor, contentColor);
    }
}
