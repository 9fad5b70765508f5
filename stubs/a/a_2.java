package a;

/** Stand-in for okio's obfuscated Options: L makes the options of the given byte strings (okio.Options.of). */
public final class a_2 {
    public static okio.Options L(R8.k_2[] byteStrings) {
        okio.ByteString[] unwrapped = new okio.ByteString[byteStrings.length];
        for (int i = 0; i < byteStrings.length; i++) {
            unwrapped[i] = byteStrings[i].a;
        }
        return okio.Options.of(unwrapped);
    }
}
