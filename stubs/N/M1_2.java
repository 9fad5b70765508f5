package N;

/** Stand-in for Material3's obfuscated Typography: f the style a card's title takes, j a row's title, l a row's subtitle. */
public final class M1_2 {
    public L0.N_2 f;
    public L0.N_2 j;
    public L0.N_2 l;
}
