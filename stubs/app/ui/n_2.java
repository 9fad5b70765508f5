package app.ui;

/** Stand-in for an obfuscated type that ComposeUtils.findByName gives; no member is called. */
public interface n_2 {
}
