package N;

/** Stand-in for Material3's obfuscated ButtonColors: container, content, disabled container and disabled content colours (packed). */
public final class j_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public j_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        a = containerColor;
        b = contentColor;
        c = disabledContainerColor;
        d = disabledContentColor;
    }
}
