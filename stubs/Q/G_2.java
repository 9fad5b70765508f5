package Q;

/** Stand-in for Compose's State under an obfuscated name (y_2.p, derivedStateOf, makes one). */
public interface G_2 extends androidx.compose.runtime.State<Object> {
}
