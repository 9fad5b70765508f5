package N;

/** Stand-in for Material3's obfuscated ColorScheme: p the background colour, c the primary container's (packed). */
public class C_2 {
    public long p;
    public long c;
}
