package g9;

/** Stand-in for Kotlin's obfuscated range helpers: N clamps a float into [min, max]. */
public final class b_2 {
    public static float N(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
