package d8;

/** Stand-in for an obfuscated parser whose a reads a value from text. */
public interface l_2 {
    Object a(String text);
}
