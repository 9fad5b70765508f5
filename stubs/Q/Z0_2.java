package Q;

/** Stand-in for Compose's obfuscated state holder; hands on to androidx.compose.runtime.State. */
public interface Z0_2 extends androidx.compose.runtime.State<Object> {
}
