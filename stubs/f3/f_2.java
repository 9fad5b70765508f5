package f3;

/** Stand-in for the image loader's obfuscated Keyer type; no members are called. */
public interface f_2 {
}
