package R8;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for Okio's obfuscated BufferedSource; hands on to okio.BufferedSource. H reads one line of at most the given length, e tells whether bytes at an offset match, I requires that many bytes be buffered (or the source end), a is the buffer. */
public class C_2 implements java.io.Closeable {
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

    public boolean e(long offset, okio.ByteString bytes) {
        try {
            return source.rangeEquals(offset, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean I(long byteCount) {
        try {
            return source.request(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Buffer a() {
        return new Buffer(source.getBuffer());
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    /** The source's buffer: b its size, q whether it is empty, read moves bytes into a ByteBuffer. */
    public static final class Buffer {
        public final okio.Buffer buffer;
        public final long b;

        public Buffer(okio.Buffer buffer) {
            this.buffer = buffer;
            this.b = buffer.size();
        }

        public boolean q() {
            return buffer.exhausted();
        }

        public int read(java.nio.ByteBuffer sink) {
            try {
                return buffer.read(sink);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
