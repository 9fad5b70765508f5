package g3;

/** Stand-in for the image loader's obfuscated GIF header bytes: a "GIF87a", b "GIF89a". */
public final class f_2 {
    public static final okio.ByteString a = okio.ByteString.encodeUtf8("GIF87a");
    public static final okio.ByteString b = okio.ByteString.encodeUtf8("GIF89a");
}
