package N;

/** Stand-in for Material3's obfuscated Typography: f the style a card's title takes. */
public final class M1_2 {
    public L0.N_2 f;
}
