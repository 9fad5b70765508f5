package A4;

/** Stand-in for the image library's obfuscated ImageLoader, which the points card hands on; no members are called. */
public interface b_2 {
}
