package A7;

/** Stand-in for kotlin-reflect's obfuscated class id; no members are called. */
public class b_2 {
}
