package P7;

/** Stand-in for kotlin-reflect's obfuscated visibility; no members are called. */
public class u_2 {
}
