package T6;

/** Stand-in for Kotlin reflection's obfuscated KVariance. */
public enum z_2 {
    INVARIANT, IN, OUT
}
