package semantics;

/** Missing Compose semantics key type: a named key, handing on to Compose's SemanticsPropertyKey. */
public class PropertyKey {
    public final androidx.compose.ui.semantics.SemanticsPropertyKey<Object> key;

    public PropertyKey(String name) {
        this.key = new androidx.compose.ui.semantics.SemanticsPropertyKey<>(name, (parent, child) -> parent == null ? child : parent);
    }
}
