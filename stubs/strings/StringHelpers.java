package strings;

/** Stand-in for the Kotlin compiler's string-building helper that ends a data class's toString. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends value and then suffix to builder, and returns the whole text. */
    public static String appendToString(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
