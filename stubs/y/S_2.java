package y;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's obfuscated row/column parent data: c is the child's own cross-axis alignment, if any. */
public class S_2 {
    public Align c;

    /** Gives a child's position in the leftover space. */
    public interface Align {
        int a(int space, LayoutDirection layoutDirection);
    }
}
