package j0;

/** Stand-in for Compose's obfuscated brush; no members are called. */
public class L {
}
