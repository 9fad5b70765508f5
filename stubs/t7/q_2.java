package t7;

/** Stand-in for kotlin-reflect's obfuscated type-mapping mode: k the mode for method signatures. */
public final class q_2 {
    public static final q_2 k = new q_2();
}
