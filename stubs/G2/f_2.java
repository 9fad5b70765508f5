package G2;

/** Stand-in for the obfuscated commonmark node base that Markwon's visitors take. */
public class f_2 {
}
