// Stand-in for androidx.sqlite's SupportSQLiteStatement under its obfuscated name: r binds a long,
// h a string, L a null; l runs an update or delete and Z an insert.
package r2;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface g_2 extends SupportSQLiteStatement {
    default void r(int index, long value) {
        bindLong(index, value);
    }

    default void h(int index, String value) {
        bindString(index, value);
    }

    default void L(int index) {
        bindNull(index);
    }

    default int l() {
        return executeUpdateDelete();
    }

    default long Z() {
        return executeInsert();
    }
}
