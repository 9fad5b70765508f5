package popup;

/** Missing popup position provider of the selection copies. */
public interface PopupPlacer {
    long calculatePosition(unit.PixelRect anchorBounds, long windowSize, unit.Direction direction, long popupSize);
}
