package c0;

/** Stand-in for Compose's obfuscated Alignment. */
public interface j_2 {
}
