package A7;

/** Stand-in for kotlin-reflect's obfuscated simple name; no members are called. */
public class f_2 {
}
