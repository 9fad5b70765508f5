package l1;

/** Stand-in for the obfuscated font-request callback: onFontRetrieved receives the loaded typeface. */
public interface j_2 {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
