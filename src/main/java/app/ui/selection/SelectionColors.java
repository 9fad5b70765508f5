/*
 * Immutable pair of packed color values, one for selection handles and one for the selection
 * background, with equality based on those values.
 */
package app.ui.selection;

import graphics.ColorValues;
import ui.animation.HashUtils;

public final class SelectionColors {

    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long value, long j) {
        this.selectionHandleColor = value;
        this.selectionBackgroundColor = j;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors)object;
        // The handle colors are compared first with ColorValues.same; a mismatch returns false
        // without checking the background.
        if (!ColorValues.same(this.selectionHandleColor, selectionColors.selectionHandleColor)) {
            return false;
        }
        return ColorValues.same(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int n = ColorValues.sentinel;
        // Combines as hash(handle) * 31 + hash(background), so swapping the two colors usually
        // changes the hash.
        int handleHash = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + handleHash;
    }

    @Override
    public final String toString() {
        // Produces SelectionColors(selectionHandleColor=…, selectionBackgroundColor=…):
        // appendValue adds the handle value and the separator, then the background's description
        // and ')' close the text.
        StringBuilder stringBuilder = new StringBuilder("SelectionColors(selectionHandleColor=");
        HashUtils.appendValue(this.selectionHandleColor, ", selectionBackgroundColor=", stringBuilder);
        stringBuilder.append((Object)ColorValues.describe(this.selectionBackgroundColor));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
