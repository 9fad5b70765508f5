package c0;

/** Stand-in for Compose's obfuscated Modifier. */
public interface s_2 {
}
