package N;

/** Stand-in for Material3's obfuscated ColorScheme: p the background colour, n the one a screen's Surface takes, c the primary container's, a the primary, s_3 the variant text colour (packed);
 * R the radio-button colours built from it once (N.Q0_2). */
public class C_2 {
    public long p;
    public long n;
    public long c;
    public long a;
    public long s_3;
    public Q0_2 R;
}
