package g8;

/** Stand-in for the obfuscated coroutine scope; hands on to kotlinx.coroutines.CoroutineScope. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
