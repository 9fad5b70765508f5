package s3;

/** Stand-in for the image loader's obfuscated drawable helpers: b the intrinsic width, a the intrinsic height (for a bitmap drawable, its bitmap's). */
public final class g_2 {
    public static int b(android.graphics.drawable.Drawable drawable) {
        return drawable instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null
                ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap().getWidth() : drawable.getIntrinsicWidth();
    }

    public static int a(android.graphics.drawable.Drawable drawable) {
        return drawable instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null
                ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap().getHeight() : drawable.getIntrinsicHeight();
    }
}
