/*
 * Supplies an offset by asking a HandlePositioner for the handle position on the side chosen by
 * ascending; each offset() call reads it again.
 */
package app.ui.selection;

public final class DelayedTimeSupplier
implements OffsetSource {

    public final HandlePositioner timeSource;
    public final boolean ascending;

    public DelayedTimeSupplier(HandlePositioner timeSource, boolean ascending) {
        this.timeSource = timeSource;
        this.ascending = ascending;
    }

    @Override
    public final long offset() {
        return this.timeSource.handlePosition(this.ascending);
    }
}
