package app.ui;

/**
 * Stand-in for an obfuscated name used for two things: l is Compose's background-with-padding
 * modifier (nothing is drawn on the stand-in composer); m is the image loader's check for a hardware
 * bitmap config.
 */
public final class a_2 {
    public static c0.s_2 l(c0.s_2 modifier, float padding, long color, Object shape) {
        return modifier;
    }

    public static boolean m(android.graphics.Bitmap.Config config) {
        return config == android.graphics.Bitmap.Config.HARDWARE;
    }
}
