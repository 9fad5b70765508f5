package k1;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX core's obfuscated ContextCompat: getDrawable hands on to it. */
public final class a_2 {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
