package foundation;

/** Missing Compose foundation selection-handle kind, in its order: start, end, cursor. */
public enum HandleType {
    SelectionStart, SelectionEnd, Cursor
}
