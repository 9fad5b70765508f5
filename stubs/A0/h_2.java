package A0;

/** Stand-in for Compose's obfuscated node property setter (measure policy, locals, key hash, modifier). */
public final class h_2 {
}
