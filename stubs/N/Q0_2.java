package N;

/** Stand-in for Material3's obfuscated RadioButtonColors: the selected, unselected and two disabled colours (packed). */
public final class Q0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public Q0_2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
