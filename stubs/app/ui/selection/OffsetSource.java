package app.ui.selection;

/** Missing sibling of the Compose text-selection copies: supplies a packed offset. */
public interface OffsetSource {
    long offset();
}
