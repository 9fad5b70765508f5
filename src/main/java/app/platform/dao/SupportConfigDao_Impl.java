package app.platform.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.ralrizo.platform.core.database.AppDatabase_Impl;
import com.ralrizo.platform.core.database.models.SupportConfig;

import adapters.InsertDao;

/**
 * Room-style DAO for the support_config table. primary holds the database and secondary the
 * insertion adapter.
 */
public final class SupportConfigDao_Impl {
    public Object primary;
    public Object secondary;

    public SupportConfigDao_Impl(AppDatabase_Impl database) {
        this.primary = database;
        this.secondary = new InsertDao(database, 9);
    }

    // Stores the single support_config row, replacing the one already there.
    public void insert(SupportConfig supportConfig) {
        final AppDatabase_Impl database = (AppDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((InsertDao) this.secondary).insert(supportConfig);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public SupportConfig loadSupportConfig() {

        SupportConfig _result;
        // Only the row with id 1 is read; if no such row exists the method returns null.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM support_config WHERE id = 1", 0);
        ((AppDatabase_Impl) this.primary).assertNotSuspendingTransaction();
        final Cursor _cursor = s0.c_2.Q((AppDatabase_Impl) this.primary, _sql, false);
        try {
            final int _cursorIndexOfId = m3.g_2.B(_cursor, "id");
            final int _cursorIndexOfEmail = m3.g_2.B(_cursor, "email");
            final int _cursorIndexOfPhone = m3.g_2.B(_cursor, "phone");
            final int _cursorIndexOfPhoneLines = m3.g_2.B(_cursor, "phone_lines");
            final int _cursorIndexOfPhoneValue = m3.g_2.B(_cursor, "phone_value");
            final int _cursorIndexOfCreatedAt = m3.g_2.B(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = m3.g_2.B(_cursor, "updated_at");
            // Only the first row is mapped; an empty result gives null instead of an exception.
            if (_cursor.moveToFirst()) {
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpPhoneLines;
                if (_cursor.isNull(_cursorIndexOfPhoneLines)) {
                    _tmpPhoneLines = null;
                } else {
                    _tmpPhoneLines = _cursor.getString(_cursorIndexOfPhoneLines);
                }
                final String _tmpPhoneValue;
                if (_cursor.isNull(_cursorIndexOfPhoneValue)) {
                    _tmpPhoneValue = null;
                } else {
                    _tmpPhoneValue = _cursor.getString(_cursorIndexOfPhoneValue);
                }
                // Only the four text columns are null-checked; id and both timestamps are read as
                // primitives.
                _result = new SupportConfig(_cursor.getInt(_cursorIndexOfId), _tmpEmail, _tmpPhone, _tmpPhoneLines, _tmpPhoneValue, _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfUpdatedAt));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor close and query release run on every path, including a throw from the
            // SupportConfig constructor.
            _cursor.close();
            _sql.release();
        }
    }

}
