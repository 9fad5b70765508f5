package W0;

/** Stand-in for Compose's obfuscated BaselineShift: a the shift as a fraction of the text size. */
public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        a = multiplier;
    }
}
