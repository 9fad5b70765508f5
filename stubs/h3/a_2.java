package h3;

/** Stand-in for the image loader's obfuscated GIF source wrapper that rewrites frame delays; here it passes the bytes on unchanged. */
public class a_2 extends okio.ForwardingSource {
    public a_2(R8.C_2 delegate) {
        super(delegate.source);
    }
}
