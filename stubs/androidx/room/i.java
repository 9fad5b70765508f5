// Stand-in for Room's EntityDeletionOrUpdateAdapter under its obfuscated name: subclasses bind
// through the obfuscated statement type r2.g_2, which hands on to the real statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import r2.g_2;

public abstract class i extends EntityDeletionOrUpdateAdapter<Object> {
    public i(RoomDatabase database, int unused) {
        super(database);
    }

    public abstract void bind(g_2 statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new g_2() {
            @Override
            public void r(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void h(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void L(int index) {
                statement.bindNull(index);
            }

            @Override
            public int l() {
                return statement.executeUpdateDelete();
            }

            @Override
            public long Z() {
                return statement.executeInsert();
            }
        }, entity);
    }
}
