package Q;

/** Stand-in for Compose's obfuscated runtime-error helper: d throws with the message. */
public final class s_2 {
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
