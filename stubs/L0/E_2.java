package L0;

/** Stand-in for Compose's obfuscated TextRange packing: b packs start (high 32 bits) and end. */
public final class E_2 {
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
