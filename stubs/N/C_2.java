package N;

/** Stand-in for Material3's obfuscated ColorScheme: p the background colour (packed);
 * R the radio-button colours built from it once (N.Q0_2). */
public class C_2 {
    public long p;
    public Q0_2 R;
}
