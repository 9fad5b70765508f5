package animation;

/** Missing converters of the selection copies: defaultMapper passes a value through unchanged. */
public final class Mappers {
    public static final TwoWayMapper defaultMapper = new TwoWayMapper(value -> value, value -> value);
}
