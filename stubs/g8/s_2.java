package g8;

/** Stand-in for the obfuscated coroutine dispatcher type (the element that CoroutineDispatcher's key picks out of a context); hands on to kotlinx.coroutines.CoroutineDispatcher. */
public abstract class s_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
