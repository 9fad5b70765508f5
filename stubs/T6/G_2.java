package T6;

/** Stand-in for obfuscated OkHttp/Okio helpers: k buffers a sink; E parses the cache control of headers; l buffers a source; O gives the image source as a platform decoder source where it names a file (else null). */
public final class G_2 {
    public static R8.B_2 k(R8.G_2 sink) {
        return new R8.B_2(okio.Okio.buffer(sink.sink));
    }

    public static okhttp3.CacheControl E(D8.o_2 headers) {
        return okhttp3.CacheControl.parse(headers.headers);
    }

    public static R8.C_2 l(okio.Source source) {
        return new R8.C_2(okio.Okio.buffer(source));
    }

    public static android.graphics.ImageDecoder.Source O(d3.o_2 imageSource, Object options, boolean animated) {
        return imageSource.file == null ? null : android.graphics.ImageDecoder.createSource(imageSource.file);
    }
}
