/*
 * Wraps an Android SQLiteStatement that is also handed to the h_2 superclass. Z runs
 * executeInsert, which returns the new row ID or -1 on failure, and l runs executeUpdateDelete,
 * which returns the number of rows changed.
 */
package db.framework;

import r2.g_2;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkStatement extends h_2 implements g_2 {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long Z() {
        return this.statement.executeInsert();
    }

    @Override
    public final int l() {
        return this.statement.executeUpdateDelete();
    }
}
