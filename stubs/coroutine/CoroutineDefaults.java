package coroutine;

/** Missing defaults of the Coil option copies: decoder is the bitmap config a request decodes to by default. */
public final class CoroutineDefaults {
    public static final Object decoder = android.graphics.Bitmap.Config.ARGB_8888;
}
