package y;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's obfuscated horizontal arrangement helper: b aligns a child of a size within a space. */
public class t_2 {
    public Align b;

    public interface Align {
        int a(int size, int space, LayoutDirection layoutDirection);
    }
}
