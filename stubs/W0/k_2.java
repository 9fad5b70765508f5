package W0;

/** Stand-in for Compose's obfuscated TextAlign: a the alignment's value. */
public final class k_2 {
    public final int a;

    public k_2(int value) {
        a = value;
    }
}
