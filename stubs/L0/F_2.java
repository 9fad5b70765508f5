package L0;

/** Stand-in for Compose's obfuscated SpanStyle, as a saved style restores to it; no member is read. */
public final class F_2 {
}
