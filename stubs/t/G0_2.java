package t;

/** Stand-in for Compose animation's obfuscated converters: h the one for sizes. */
public final class G0_2 {
    public static final F0 h = new F0() {
    };
}
