package W0;

/** Stand-in for Compose's obfuscated TextIndent: a the first line's indent, b the other lines' (packed text units). */
public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        a = firstLine;
        b = restLine;
    }
}
