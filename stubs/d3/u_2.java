package d3;

/** Stand-in for the image loader's obfuscated header listener: decodes to software memory and marks the result unsampled. */
public class u_2 implements android.graphics.ImageDecoder.OnHeaderDecodedListener {
    public final g3.e_2 decoder;
    public final kotlin.jvm.internal.t_2 isSampled;
    public final int kind;

    public u_2(g3.e_2 decoder, kotlin.jvm.internal.t_2 isSampled, int kind) {
        this.decoder = decoder;
        this.isSampled = isSampled;
        this.kind = kind;
    }

    @Override
    public void onHeaderDecoded(android.graphics.ImageDecoder imageDecoder, android.graphics.ImageDecoder.ImageInfo info, android.graphics.ImageDecoder.Source source) {
        imageDecoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE);
        isSampled.a = false;
    }
}
