package s;

/** Stand-in for Compose animation's obfuscated AnimatedVisibilityScope, the receiver of an animated block's content. */
public interface q_2 {
}
