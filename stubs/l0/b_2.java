package l0;

/** Stand-in for Compose's obfuscated canvas draw scope: a its draw parameters. */
public class b_2 {
    public final a_2 a = new a_2();
}
