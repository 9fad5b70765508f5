package L0;

/** Stand-in for Compose's obfuscated TextStyle: colour, font size, weight, family, line height. */
public final class N_2 {
    public final long color;
    public final long fontSize;
    public final P0.t_2 fontWeight;
    public final P0.l_2 fontFamily;
    public final long lineHeight;

    public N_2(long color, long fontSize, P0.t_2 fontWeight, P0.l_2 fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
    }
}
