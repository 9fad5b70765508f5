package z;

/** Stand-in for Compose's obfuscated lazy-list state holder: i is the real LazyListState it wraps. */
public class w_2 {
    public final androidx.compose.foundation.lazy.LazyListState i;

    public w_2(androidx.compose.foundation.lazy.LazyListState i) {
        this.i = i;
    }
}
