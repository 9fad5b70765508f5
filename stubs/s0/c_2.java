package s0;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for an obfuscated utility class of static helpers:
 * Q is Room's DBUtil.query; u checks that a value is not null (Dagger's Preconditions); P parses a media type (hands on to okhttp3.MediaType), null when it is malformed.
 */
public final class c_2 {
    private c_2() {
    }

    public static Cursor Q(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static <T> T u(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static okhttp3.MediaType P(String value) {
        return okhttp3.MediaType.parse(value);
    }


    // V hands back what a showing panel holds.
    public static Object V(Object content) {
        return content;
    }
}
