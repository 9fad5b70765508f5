// Stand-in for an obfuscated cursor helper: B is Room's CursorUtil.getColumnIndexOrThrow.
package m3;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class g_2 {
    private g_2() {
    }

    public static int B(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
