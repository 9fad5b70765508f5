package Y;

/** Stand-in for Compose's obfuscated composable-lambda factory: d wraps the lambda in a holder under its key. */
public final class i {
    public static c_2 d(int key, Object lambda, Q.m_2 composer) {
        return new c_2(key, lambda);
    }

    // d for lowered code that holds Compose's own Composer: the same holder.
    public static c_2 d(int key, Object lambda, androidx.compose.runtime.Composer composer) {
        return new c_2(key, lambda);
    }
}
