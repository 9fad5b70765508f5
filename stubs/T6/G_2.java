package T6;

/** Stand-in for obfuscated OkHttp/Okio helpers: k buffers a sink; E parses the cache control of headers. */
public final class G_2 {
    public static R8.B_2 k(R8.G_2 sink) {
        return new R8.B_2(okio.Okio.buffer(sink.sink));
    }

    public static okhttp3.CacheControl E(D8.o_2 headers) {
        return okhttp3.CacheControl.parse(headers.headers);
    }
}
