package y;

/** Stand-in for Compose's obfuscated PaddingValues; hands on to androidx.compose.foundation.layout.PaddingValues. */
public interface N_2 extends androidx.compose.foundation.layout.PaddingValues {
}
