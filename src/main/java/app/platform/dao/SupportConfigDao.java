package app.platform.dao;

import Q.b0_2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.ralrizo.platform.core.database.AppDatabase_Impl;
import com.ralrizo.platform.core.database.models.SupportConfig;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import w8.m0_2;

/**
 * The two fields hold different objects depending on which constructor ran. Each method casts them
 * to the type it needs, so calling a method that does not match the constructor used throws
 * ClassCastException.
 */
public final class SupportConfigDao implements l5.m_2, o9.e_2, m0_2 {
    public Object primary;
    public Object secondary;

    @Override
    public Type a() {
        return (Type) this.primary;
    }

    @Override
    public void b(boolean z, l5.n_2 payload) {
        ((M6.n_2) this.primary).invoke(Boolean.valueOf(z), payload);
    }

    @Override
    public Object c(o9.u_2 call) {
        Executor executor = (Executor) this.secondary;
        // A null secondary means the call is returned unwrapped.
        return executor == null ? call : new o9.m_2(executor, call);
    }

    public SupportConfig loadSupportConfig() {

        SupportConfig _result;
        // Only the row with id 1 is read; if no such row exists the method returns null.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.i(0, "SELECT * FROM support_config WHERE id = 1");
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

    @Override
    public void e() {
        ((b0_2) this.secondary).setValue(Boolean.TRUE);
    }

    @Override
    public s8.a_2 m0(T6.d_2 kClass) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
        Class javaClass = s0.c_2.C(kClass);
        Object cached = cache.get(javaClass);
        // If two threads miss at once, putIfAbsent keeps the first stored wrapper and the other
        // thread's new one is dropped, so both return the same value. The factory can therefore
        // run more than once for one class.
        if (cached == null) {
            cached = new w8.j_2((s8.a_2) ((M6.k_2) this.primary).invoke(kClass));
            Object previous = cache.putIfAbsent(javaClass, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return ((w8.j_2) cached).a;
    }

    public SupportConfigDao() {
    }

    public SupportConfigDao(M6.k_2 factory) {
        this.primary = factory;
        this.secondary = new ConcurrentHashMap();
    }

    public SupportConfigDao(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

}
