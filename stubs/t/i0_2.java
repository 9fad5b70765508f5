package t;

/** Stand-in for Compose animation's obfuscated finite animation spec; no members are called. */
public interface i0_2 {
}
