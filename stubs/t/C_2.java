package t;

/** Stand-in for the obfuscated Compose animation spec that ui.animation.Fade keeps; no members are called. */
public interface C_2 {
}
