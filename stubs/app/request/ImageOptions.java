package app.request;

import java.util.HashMap;
import java.util.Map;

/** Missing request options of the Coil option copies: the values a request sets, by key. */
public class ImageOptions {
    public final Map<util.immutable.ImmutableBox, Object> extras = new HashMap<>();
}
