package T0;

/** Stand-in for Compose's paint helper under an obfuscated name: b sets the paint's alpha from a 0..1 fraction. */
public final class k_2 {
    private k_2() {
    }

    public static void b(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
