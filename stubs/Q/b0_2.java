package Q;

/** Stand-in for Compose's obfuscated MutableState; hands on to androidx.compose.runtime.MutableState
 * (and is the obfuscated State, Z0_2, as MutableState is a State). */
public interface b0_2 extends androidx.compose.runtime.MutableState<Object>, Z0_2 {
}
