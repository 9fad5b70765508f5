package L8;

/** Stand-in for Hilt's Contexts under an obfuscated name: s is getApplication; also the image loader's size maths l and m, and d the HTML text of a settings row, which shows its text (below). */
public final class d_2 {
    private d_2() {
    }

    public static void d(String text, Object modifier, Object style, long fontSize, long color, int maxLines, Integer fontRes, int textAlign,
            long lineHeight, boolean linksInline, kotlin.jvm.functions.Function1<?, ?> onLinkClick, Q.m_2 composer, int changed) {
        ((Q.r_2) composer).emitText(text);
    }

    public static android.app.Application s(android.content.Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    // l and m are the image loader's size maths. l: the target size in pixels, packed (width in the
    // high 32 bits, height in the low), where each undefined side of the target keeps the source's,
    // within maxSize where that is defined.
    public static long l(int srcWidth, int srcHeight, r3.h_2 size, r3.f_2 scale, r3.h_2 maxSize) {
        int width = size.width > 0 ? size.width : srcWidth;
        int height = size.height > 0 ? size.height : srcHeight;
        if (maxSize.width > 0) width = Math.min(width, maxSize.width);
        if (maxSize.height > 0) height = Math.min(height, maxSize.height);
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    // m: the factor that scales the source to the target, the larger side ratio when filling, the smaller when fitting.
    public static double m(int srcWidth, int srcHeight, int dstWidth, int dstHeight, r3.f_2 scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == r3.f_2.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
