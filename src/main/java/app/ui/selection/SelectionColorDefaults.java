/*
 * Default selection colors: one ARGB color for the handle and the same color at 0.4 alpha for the
 * background, plus a handle-colors local.
 */
package app.ui.selection;

import composition.LocalProvider;
import graphics.ColorUtils;
import graphics.ColorValues;

public abstract class SelectionColorDefaults {
    public static final LocalProvider defaultHandleColors = new LocalProvider(DefaultFactories.selectionColorsFactory);
    public static final SelectionColors defaultSelectionColors;

    static {
        long j = ColorUtils.fromArgb(4282550004L);
        defaultSelectionColors = new SelectionColors(j, ColorValues.withAlpha(j, 0.4f));
    }
}
