package P0;

/** Stand-in for Compose text's obfuscated font-family resolver: a resolves a typeface request to a state. */
public interface j_2 {
    androidx.compose.runtime.State<Object> a(B_2 request);
}
