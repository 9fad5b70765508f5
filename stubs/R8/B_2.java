package R8;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for Okio's obfuscated BufferedSink; hands on to okio.BufferedSink. Y writes a decimal long, y a UTF-8 string. */
public class B_2 {
    public final okio.BufferedSink sink;

    public B_2(okio.BufferedSink sink) {
        this.sink = sink;
    }

    public B_2 Y(long value) {
        try {
            sink.writeDecimalLong(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public B_2 y(String text) {
        try {
            sink.writeUtf8(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public B_2 writeByte(int b) {
        try {
            sink.writeByte(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public void flush() {
        try {
            sink.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            sink.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
