package Q;

/** Stand-in for Compose's obfuscated MutableState; hands on to androidx.compose.runtime.MutableState. */
public interface b0_2 extends androidx.compose.runtime.MutableState<Object> {
}
