package R8;

/** Stand-in for okio's obfuscated ByteString; hands on to okio.ByteString, held in a; c caches its text. */
public final class k_2 {
    public final okio.ByteString a;

    public String c;

    public k_2(okio.ByteString a) {
        this.a = a;
    }

    public k_2(byte[] data) {
        this(okio.ByteString.of(data));
    }
}
