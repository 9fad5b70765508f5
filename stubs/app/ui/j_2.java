package app.ui;

/** Stand-in for an obfuscated view-holder type that ComposeUtils.bindView takes; no member is called. */
public interface j_2 {
}
