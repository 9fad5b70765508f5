package y0;

import androidx.compose.ui.layout.ContentScale;

/**
 * Stand-in for Compose's obfuscated ContentScale companion, as plain Compose code reads it: d is
 * the fourth scale the companion declares (Crop, Fit, FillHeight, FillWidth), FillWidth; a the
 * first, Crop.
 */
public final class i {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale d = ContentScale.Companion.getFillWidth();
}
