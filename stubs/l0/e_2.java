package l0;

/** Stand-in for Compose's obfuscated draw style; no members are called. */
public class e_2 {
}
