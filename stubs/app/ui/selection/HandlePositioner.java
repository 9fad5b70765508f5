package app.ui.selection;

/** Missing sibling of the Compose text-selection copies: gives a selection handle's packed position, start or end. */
public interface HandlePositioner {
    long handlePosition(boolean isStartHandle);
}
