package r3;

/** Stand-in for the image loader's obfuscated ScaleDrawable: the drawable it wraps, with the scale it was asked for. */
public final class g_2 extends android.graphics.drawable.DrawableWrapper {
    public final f_2 scale;

    public g_2(android.graphics.drawable.Drawable drawable, f_2 scale) {
        super(drawable);
        this.scale = scale;
    }
}
