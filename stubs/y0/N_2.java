package y0;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's obfuscated measure scope: the layout direction it measures in. */
public class N_2 {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
