package util.immutable;

/** Missing key type of the Coil option copies (an extras key): a key with the value used when a request sets none. */
public final class ImmutableBox {
    public final Object defaultValue;

    public ImmutableBox(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
