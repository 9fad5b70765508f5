package c7;

/** Stand-in for kotlin-reflect's obfuscated class descriptor; no members are called. */
public interface e_2 {
}
