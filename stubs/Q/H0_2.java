package Q;

/** Stand-in for Compose's obfuscated slot reader; no members are called. */
public class H0_2 {
}
