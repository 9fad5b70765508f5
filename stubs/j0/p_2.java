package j0;

/** Stand-in for Compose's obfuscated Color companion: d is Transparent (packed). */
public final class p_2 {
    public static final long d = 0L;
}
