package unit;

/** Missing layout direction of the selection copies. */
public enum Direction {
    Ltr, Rtl
}
