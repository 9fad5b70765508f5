package l8;

/** Stand-in for kotlinx.coroutines' obfuscated Dispatchers holder: a.h0() is Dispatchers.Main.immediate. */
public final class o_2 {
    public static final o_2 a = new o_2();

    public kotlin.coroutines.CoroutineContext h0() {
        return kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    }
}
