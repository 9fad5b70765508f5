package app.platform.dao

import adapters.InsertDao
import adapters.PlaceholderBuilder
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import cursors.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.platform.Rule
import com.ralrizo.platform.core.database.models.platform.RuleKeys
import db.DbUtil

/**
 * Room DAO for the rule table. primary holds the database and secondary the rule insertion
 * adapter.
 */
class RuleDao_Impl(database: AppDatabase_Impl) {
    @JvmField
    var primary: Any? = database

    @JvmField
    var secondary: Any? = InsertDao(database, 2)

    private val ruleKeysAdapter = InsertDao(database, 3)

    fun deleteByIds(ids: List<Int?>): Int {
        val database: RoomDatabase = primary as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM rule WHERE id IN (")
        val _inputSize: Int = ids.size
        PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
        // Statement parameters are 1-based.
        var _argIndex: Int = 1
        for (_item in ids) {
            if (_item == null) {
                // A null id binds NULL, which IN never matches, so it deletes nothing.
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        // If executeUpdateDelete throws, endTransaction runs without success being set and the
        // delete is rolled back.
        database.beginTransaction()
        try {
            val _result: Int = _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    fun deleteByPlatformIds(platformIds: List<Int?>): Int {
        val database: RoomDatabase = primary as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM rule WHERE platformId IN (")
        val _inputSize: Int = platformIds.size
        PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item in platformIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        // If executeUpdateDelete throws, endTransaction runs without success being set and the
        // delete is rolled back.
        database.beginTransaction()
        try {
            val _result: Int = _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    fun getRulesByPlatformId(platformId: Int): ArrayList<Rule> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM rule WHERE platformId = ?", 1)
        _statement.bindLong(1, platformId.toLong())
        val database: RoomDatabase = primary as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = DbUtil.query(database, _statement, false)
        try {
            // Columns are looked up by name, so table column order does not matter. A missing
            // column throws.
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
            val _columnIndexOfPlatformId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId")
            val _columnIndexOfIsSessionTerminationRule: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "isSessionTerminationRule")
            val _result: ArrayList<Rule> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: Rule
                val _tmpId: Int
                _tmpId = _cursor.getInt(_columnIndexOfId)
                val _tmpCreatedAt: Long?
                if (_cursor.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _cursor.getLong(_columnIndexOfCreatedAt)
                }
                val _tmpPlatformId: Int
                _tmpPlatformId = _cursor.getInt(_columnIndexOfPlatformId)
                val _tmpIsSessionTerminationRule: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_columnIndexOfIsSessionTerminationRule)
                // The flag is stored as an integer, and any nonzero value means true.
                _tmpIsSessionTerminationRule = _tmp != 0
                _item = Rule(_tmpId, _tmpCreatedAt, _tmpPlatformId, _tmpIsSessionTerminationRule)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed before the query is released back to Room's pool.
            _cursor.close()
            _statement.release()
        }
    }

    fun insertAll(rules: List<Rule>): List<Long> {
        val database: RoomDatabase = primary as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        // All rows are inserted in one transaction, so a failure rolls back the earlier inserts.
        database.beginTransaction()
        try {
            val _result: List<Long> = (secondary as InsertDao).insertAndReturnIdsList(rules)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts rule keys in one transaction; each key's ruleId must name a stored rule.
     */
    fun insertRuleKeys(keys: List<RuleKeys>): List<Long> {
        val database: RoomDatabase = primary as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _result: List<Long> = ruleKeysAdapter.insertAndReturnIdsList(keys)
            database.setTransactionSuccessful()
            return _result
        } finally {
            database.endTransaction()
        }
    }
}
