package Q;

/** Stand-in for Compose's obfuscated runtime-error helper: d throws with the message; f records a removed slot. */
public final class s_2 {
    /** f: a slot at index of the writer (a selection state here) is removed; the stand-in keeps no slot table to record it in. */
    public static void f(L0_2 writer, int index, Object value) {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
