package Q;

/**
 * Stand-in for Compose's obfuscated Composer, as lowered (compiler-output) code receives it. The
 * one implementation is {@link r_2}; see there how the stand-in composer works.
 */
public interface m_2 {
}
