/*
 * Runs the holder's shared statement with key bound to parameter 1, inside a transaction, and
 * returns the affected row count as an Integer.
 */
package app.platform.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrizo.platform.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class IntQueryCallable implements Callable {
    public final StatementDao holder;
    public final int key;

    public IntQueryCallable(StatementDao dao, int key) {
        holder = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        StatementDao dao = holder;
        RoomDatabase __db = (AppDatabase_Impl) dao.database;
        SharedSQLiteStatement __cached = (DeleteQueryStatement) dao.deleteStatement;
        SupportSQLiteStatement __stmt = __cached.acquire();
        __stmt.bindLong(1, key);
        // The statement is released in the outer finally even if the update throws.
        // setTransactionSuccessful is reached only on success, so otherwise endTransaction rolls
        // back.
        try {
            __db.beginTransaction();
            try {
                Integer _result = __stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __cached.release(__stmt);
        }
    }
}
