package Y8;

/** Stand-in for the obfuscated commonmark delimiter-run description that a delimiter processor compares; no members are called. */
public class e_2 {
}
