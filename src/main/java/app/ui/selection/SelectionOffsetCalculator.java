/*
 * Places a popup by adding a rounded offset from an OffsetSource and an alignment term from the
 * Aligner to the anchor's top-left corner.
 */
package app.ui.selection;

import alignment.Aligner;
import dbutil.DbUtil;
import offsets.PlaceholderBuilder;
import popup.PopupPlacer;
import unit.Direction;
import unit.PixelOffsets;
import unit.PixelRect;

public final class SelectionOffsetCalculator
implements PopupPlacer {

    public final Aligner offsetAnimation;
    public final OffsetSource timeSource;
    /**
     * Starts at 0, so an unspecified first reading puts the popup at the anchor's top-left plus
     * the alignment term.
     */
    public long lastOffset;

    public SelectionOffsetCalculator(Aligner iVar, OffsetSource unitConverter) {
        this.offsetAnimation = iVar;
        this.timeSource = unitConverter;
        this.lastOffset = 0L;
    }

    // Falls back to the last known offset while the current one is unspecified.
    @Override
    public final long calculatePosition(PixelRect anchorBounds, long windowSize, Direction direction, long popupSize) {
        long offset = this.timeSource.offset();
        if (!PlaceholderBuilder.isSpecified(offset)) {
            offset = this.lastOffset;
        }
        // Stored even when it is the fallback, so the value carries over through further
        // unspecified readings.
        this.lastOffset = offset;
        long aligned = this.offsetAnimation.align(popupSize, 0L, direction);
        return PixelOffsets.add(PixelOffsets.add(anchorBounds.topLeft(), DbUtil.roundOffset(offset)), aligned);
    }
}
