package N;

/** Stand-in for Material3's obfuscated ColorScheme: p the background colour (packed). */
public class C_2 {
    public long p;
}
