package y;

/** Stand-in for Compose's obfuscated ColumnScope, the receiver of a column's content. */
public interface u_2 {
}
