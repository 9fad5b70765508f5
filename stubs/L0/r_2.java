package L0;

/** Stand-in for Compose's obfuscated annotated range: b its start, c its end (exclusive). */
public final class r_2 {
    public final int b;
    public final int c;

    public r_2(int start, int end) {
        b = start;
        c = end;
    }
}
