package j0;

/** Stand-in for Compose's obfuscated holder of the empty Android canvas a. */
public final class b_2 {
    public static final android.graphics.Canvas a = new android.graphics.Canvas();
}
