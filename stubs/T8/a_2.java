package T8;

/** Stand-in for the obfuscated commonmark extension marker. */
public interface a_2 {
}
