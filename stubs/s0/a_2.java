package s0;

/** Stand-in for an obfuscated constants holder: p a zero offset. */
public final class a_2 {
    public static final long p = 0L;
}
