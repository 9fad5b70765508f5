package adapters;

import androidx.room.util.StringUtil;

/**
 * Appends count comma-separated "?" placeholders, as Room's StringUtil does.
 */
public final class PlaceholderBuilder {
    private PlaceholderBuilder() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
