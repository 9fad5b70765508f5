package g8;

/** Stand-in for kotlinx.coroutines' obfuscated Dispatchers: a is the default dispatcher. */
public final class G_2 {
    public static final kotlin.coroutines.CoroutineContext a = kotlinx.coroutines.Dispatchers.getDefault();
}
