package coroutines;

/** Missing coroutine debug helper: hexAddress is an object's identity hash in hex, as in coroutine debug strings. */
public final class CoroutineBuildersKt {
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
