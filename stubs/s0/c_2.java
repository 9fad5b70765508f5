package s0;

/** Stand-in for obfuscated helpers: P parses a media type (hands on to okhttp3.MediaType), null when it is malformed. */
public final class c_2 {
    public static okhttp3.MediaType P(String value) {
        return okhttp3.MediaType.parse(value);
    }
}
