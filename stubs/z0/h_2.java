package z0;

/** Stand-in for an obfuscated decoder-options type that ComposeUtils' abstract members take; no member is called. */
public interface h_2 {
}
