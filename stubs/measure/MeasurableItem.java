package measure;

/** Missing measurable of the selection copies: measured under packed constraints into a sized item. */
public interface MeasurableItem {
    SizedItem measureWith(long constraints);
}
