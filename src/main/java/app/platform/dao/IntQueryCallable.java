package app.platform.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.ralrizo.platform.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import r2.g_2;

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
        g_2 __stmt = __cached.acquire();
        __stmt.r(1, key);
        // The statement is acquired before the transaction but released in the outer finally, so
        // it goes back to the shared cache even when beginTransaction or the query throws.
        try {
            __db.beginTransaction();
            try {
                Integer _result = __stmt.l();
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
