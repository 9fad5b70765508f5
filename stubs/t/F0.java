package t;

/** Stand-in for Compose animation's obfuscated two-way converter between a value and its animation vector. */
public interface F0 {
}
