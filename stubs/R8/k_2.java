package R8;

/** Stand-in for okio's obfuscated ByteString; hands on to okio.ByteString, held in a. */
public final class k_2 {
    public final okio.ByteString a;

    public k_2(okio.ByteString a) {
        this.a = a;
    }
}
