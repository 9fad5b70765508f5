package R8;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for Okio's obfuscated BufferedSource; hands on to okio.BufferedSource. H reads one line of at most the given length. */
public class C_2 {
    public final okio.BufferedSource source;

    public C_2(okio.BufferedSource source) {
        this.source = source;
    }

    public String H(long limit) {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
