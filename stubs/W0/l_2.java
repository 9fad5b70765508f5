package W0;

/** Stand-in for Compose's obfuscated TextDecoration: a the mask of its lines. */
public final class l_2 {
    public final int a;

    public l_2(int mask) {
        a = mask;
    }
}
