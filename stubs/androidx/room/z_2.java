// Stand-in for Room's RoomSQLiteQuery under its obfuscated name: acquire (i), bindLong (r),
// bindString (h) and release hand on to a real RoomSQLiteQuery.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class z_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private z_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static z_2 i(int argCount, String sql) {
        return new z_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void r(int index, long value) {
        query.bindLong(index, value);
    }

    public void h(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
