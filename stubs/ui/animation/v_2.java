package ui.animation;

/** Stand-in for Compose animation's obfuscated enter/exit state, in its order. */
public enum v_2 {
    PreEnter, Visible, PostExit
}
