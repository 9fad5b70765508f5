package c3;

/** Stand-in for the image loader's obfuscated extras and image helpers: e reads an option's extra (or the key's default), c wraps a drawable as an image. */
public final class m_2 {
    private m_2() {
    }

    public static Object e(app.request.m_2 options, app.image.AnimatedImageKeys.Key key) {
        return options.extras.containsKey(key) ? options.extras.get(key) : key.defaultValue;
    }

    public static Object c(android.graphics.drawable.Drawable drawable) {
        return drawable;
    }
}
