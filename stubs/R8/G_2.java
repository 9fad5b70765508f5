package R8;

/** Stand-in for Okio's obfuscated Sink; hands on to okio.Sink. */
public class G_2 {
    public final okio.Sink sink;

    public G_2(okio.Sink sink) {
        this.sink = sink;
    }
}
