package B7;

/** Stand-in for Kotlin's obfuscated exception for a when-branch that no case matched. */
public class K extends RuntimeException {
    public K(int unused) {
        super("No when branch matched");
    }
}
