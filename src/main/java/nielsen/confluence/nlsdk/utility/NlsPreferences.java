package nielsen.confluence.nlsdk.utility;

import android.content.Context;

/**
 * The uploader's settings: ids, package name and market.
 */
public class NlsPreferences {
    private static final String PREFS = "nls_preferences";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
