package c0;

/** Stand-in for Compose's obfuscated vertical alignment type. */
public interface i {
}
