package N;

/** Stand-in for Material3's obfuscated CardColors: a the container colour (packed). */
public final class s_2 {
    public final long a;

    public s_2(long containerColor) {
        a = containerColor;
    }
}
