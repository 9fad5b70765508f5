package app.options;

import app.request.ImageOptions;
import util.immutable.ImmutableBox;

/** Missing option lookup of the Coil option copies: the value the options set for a key, else the key's default. */
public final class OptionsLookup {
    public static Object get(ImageOptions options, ImmutableBox key) {
        return options.extras.containsKey(key) ? options.extras.get(key) : key.defaultValue;
    }
}
