package app.platform.dao

import adapters.InsertDao
import adapters.PlaceholderBuilder
import androidx.room.RoomSQLiteQuery
import cursors.CursorUtil
import androidx.room.util.recursiveFetchLongSparseArray
import collection.LongKeyMap
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.PostParsingRule
import db.DbUtil

/**
 * Room DAO for the dataPlatforms table and its postParsingRule relation. first holds the database
 * and second the dataPlatforms insertion adapter.
 */
@Suppress("UNCHECKED_CAST")
class DataPlatformDao_Impl(database: AppDatabase_Impl) {
    @JvmField
    var first: Any? = database

    @JvmField
    var second: Any? = InsertDao(database, 1)

    private val postParsingRuleAdapter = InsertDao(database, 12)

    // Loads the post parsing rules of every data platform id held in the map.
    fun fetchPostParsingRules(map: LongKeyMap<ArrayList<PostParsingRule>>) {
        if (map.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks instead of one IN list, which keeps each query
        // within SQLite's classic limit of 999 bound parameters.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { chunk ->
                fetchPostParsingRules(LongKeyMap<ArrayList<PostParsingRule>>(null).apply { putAll(chunk) })
            }
            return
        }
        val builder = StringBuilder("SELECT `id`,`dataPlatformId`,`identifierType`,`tagType`,`tagValue`,`isHashingNeeded`,`nextTagType`,`nextIdentifierType`,`nextTagValue` FROM `postParsingRule` WHERE `dataPlatformId` IN (")
        val count = map.size()
        PlaceholderBuilder.appendPlaceholders(count, builder)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count)
        // SQLite parameters are 1-based, so key 0 of the map binds to parameter 1.
        var argIndex = 1
        for (index in 0 until map.size()) {
            query.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        val cursor = DbUtil.query(first as AppDatabase_Impl, query, false)
        try {
            val keyIndex = CursorUtil.getColumnIndex(cursor, "dataPlatformId")
            // If the result has no dataPlatformId column, nothing is added; the finally block
            // still closes the cursor.
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose dataPlatformId has no list in the map are skipped.
                val rules = map.get(cursor.getLong(keyIndex)) as ArrayList<PostParsingRule>?
                if (rules != null) {
                    // Columns are read by position, so these indices must follow the column order
                    // of the SELECT above.
                    val id = cursor.getLong(0)
                    val dataPlatformId = cursor.getInt(1)
                    val identifierType = cursor.getString(2)
                    val tagType = cursor.getString(3)
                    val tagValue = cursor.getString(4)
                    // The flag is stored as an integer; any nonzero value counts as true.
                    val isHashingNeeded = cursor.getInt(5) != 0
                    val nextTagType = if (cursor.isNull(6)) null else cursor.getString(6)
                    val nextIdentifierType = if (cursor.isNull(7)) null else cursor.getString(7)
                    val nextTagValue = if (cursor.isNull(8)) null else cursor.getString(8)
                    rules.add(
                        PostParsingRule(
                            id,
                            dataPlatformId,
                            identifierType,
                            tagType,
                            tagValue,
                            isHashingNeeded,
                            nextTagType,
                            nextIdentifierType,
                            nextTagValue
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    fun deleteByIds(ids: List<*>): Int {
        val database = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("DELETE FROM dataPlatforms WHERE id IN (")
        PlaceholderBuilder.appendPlaceholders(ids.size, builder)
        val statement = database.compileStatement(builder.append(")").toString())
        var argIndex = 1
        // A null id binds NULL, which never matches under IN, so it deletes nothing.
        for (id in ids as List<Int?>) {
            if (id == null) {
                statement.bindNull(argIndex)
            } else {
                statement.bindLong(argIndex, id.toLong())
            }
            argIndex++
        }
        // The statement is compiled and bound before the transaction starts. If
        // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the delete back.
        database.beginTransaction()
        try {
            // The returned count is the number of rows actually deleted, not the number of ids
            // passed in.
            val count = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            return count
        } finally {
            database.endTransaction()
        }
    }

    fun deleteByPlatformIds(platformIds: List<*>): Int {
        val database = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("DELETE FROM dataPlatforms WHERE platformId IN (")
        PlaceholderBuilder.appendPlaceholders(platformIds.size, builder)
        val statement = database.compileStatement(builder.append(")").toString())
        var argIndex = 1
        // As in deleteByIds, null platform ids bind NULL and match no row.
        for (platformId in platformIds as List<Int?>) {
            if (platformId == null) {
                statement.bindNull(argIndex)
            } else {
                statement.bindLong(argIndex, platformId.toLong())
            }
            argIndex++
        }
        database.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            return count
        } finally {
            database.endTransaction()
        }
    }

    fun findByPlatformId(platformId: Int): ArrayList<DataPlatform> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM dataPlatforms WHERE platformId = ?", 1)
        query.bindLong(1, platformId.toLong())
        val database = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = DbUtil.query(database, query, false)
        try {
            // Indices are looked up by name once, before the loop. A missing column throws before
            // any row is read.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val platformIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platformId")
            val loadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadUrl")
            val queryParamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "queryParams")
            val postDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postData")
            val createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")
            val updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")
            val lastSyncDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncDate")
            val metaDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metaData")
            val isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled")
            val actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action")
            val requestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestType")
            val fileNamePrefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileNamePrefix")
            val shouldUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shouldUpload")
            val isChildIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChild")
            val childIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "childIds")
            // The list is presized to the row count because every row becomes one entry.
            val list = ArrayList<DataPlatform>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val rowPlatformId = cursor.getInt(platformIdIndex)
                val loadUrl = if (cursor.isNull(loadUrlIndex)) null else cursor.getString(loadUrlIndex)
                val queryParams = if (cursor.isNull(queryParamsIndex)) null else cursor.getString(queryParamsIndex)
                val postData = if (cursor.isNull(postDataIndex)) null else cursor.getString(postDataIndex)
                // Timestamp columns may be NULL and are then passed on as null, not 0.
                val createdAt = if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex)
                val updatedAt = if (cursor.isNull(updatedAtIndex)) null else cursor.getLong(updatedAtIndex)
                val lastSyncDate = if (cursor.isNull(lastSyncDateIndex)) null else cursor.getLong(lastSyncDateIndex)
                val metaData = if (cursor.isNull(metaDataIndex)) null else cursor.getString(metaDataIndex)
                val isEnabled = cursor.getInt(isEnabledIndex) != 0
                val action = if (cursor.isNull(actionIndex)) null else cursor.getString(actionIndex)
                val requestType = if (cursor.isNull(requestTypeIndex)) null else cursor.getString(requestTypeIndex)
                val fileNamePrefix = cursor.getString(fileNamePrefixIndex)
                val shouldUpload = cursor.getInt(shouldUploadIndex) != 0
                val isChild = cursor.getInt(isChildIndex) != 0
                val childIds = cursor.getString(childIdsIndex)
                list.add(
                    DataPlatform(
                        id,
                        name,
                        rowPlatformId,
                        loadUrl,
                        queryParams,
                        postData,
                        createdAt,
                        updatedAt,
                        lastSyncDate,
                        metaData,
                        isEnabled,
                        action,
                        requestType,
                        fileNamePrefix,
                        shouldUpload,
                        isChild,
                        childIds
                    )
                )
            }
            return list
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close()
            query.release()
        }
    }

    fun insert(dataPlatforms: List<*>): List<Long> {
        val database = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        // All rows are inserted in one transaction, so an exception keeps none of them.
        database.beginTransaction()
        try {
            val ids = (second as InsertDao).insertAndReturnIdsList(dataPlatforms)
            database.setTransactionSuccessful()
            return ids
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Inserts the post parsing rules of stored data platforms in one transaction.
     */
    fun insertPostParsingRules(rules: List<PostParsingRule>): List<Long> {
        val database = first as AppDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val ids = postParsingRuleAdapter.insertAndReturnIdsList(rules)
            database.setTransactionSuccessful()
            return ids
        } finally {
            database.endTransaction()
        }
    }
}
