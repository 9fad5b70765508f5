package y6;

/** Stand-in for Kotlin's obfuscated marker of a lazy value that is not computed yet. */
public final class y_2 {
    public static final y_2 a = new y_2();
}
