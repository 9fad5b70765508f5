package androidx.compose.foundation.lazy;

/** Stand-in for Compose's obfuscated LazyItemScope, the receiver of a lazy item's content. */
public interface a_2 {
}
