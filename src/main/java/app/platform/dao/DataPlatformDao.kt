package app.platform.dao

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.room.RoomSQLiteQuery
import app.async.ResultContinuation
import app.billing.BillingConnection
import app.billing.BillingSettings
import app.billing.BillingStatus
import app.collection.LongKeyMap
import app.database.cursor.CursorUtil
import app.database.query.InsertDao
import app.database.query.PlaceholderBuilder
import app.database.util.DbUtil
import app.event.EventListener
import app.event.EventSource
import app.home2.RewardsUiState
import app.home2.RewardsViewModel
import app.protobuf.CodedOutput
import app.protobuf.ExtensionFields
import app.protobuf.ExtensionInfo
import app.protobuf.ExtensionMessage
import app.protobuf.FieldKind
import app.protobuf.MessagePart
import app.relation.RelationFetchBlock
import app.util.RelationBatcher
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.PostParsingRule
import java.util.Arrays

/**
 * Two untyped slots whose meaning depends on the constructor used. Each method casts first and
 * second to the type it needs, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
class DataPlatformDao : EventListener {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * first holds the iterator over the extension entries and second the current entry. second
     * stays null when there are no extensions, and writeUntil then writes nothing.
     */
    constructor(message: ExtensionMessage) {
        val iterator = message.extensions.fields.entries.iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next()
        }
    }

    // Loads the post parsing rules of every data platform id held in the map.
    fun fetchPostParsingRules(map: LongKeyMap) {
        if (map.isEmpty()) {
            return
        }
        // Larger key sets are handed to RelationBatcher instead of one IN list, which keeps each
        // query within SQLite's classic limit of 999 bound parameters.
        if (map.size() > 999) {
            RelationBatcher.fetchBatched(map, RelationFetchBlock(this, 1))
            return
        }
        val builder = StringBuilder("SELECT `id`,`dataPlatformId`,`identifierType`,`tagType`,`tagValue`,`isHashingNeeded`,`nextTagType`,`nextIdentifierType`,`nextTagValue` FROM `postParsingRule` WHERE `dataPlatformId` IN (")
        val count = map.size()
        PlaceholderBuilder.appendPlaceholders(count, builder)
        val query = RoomSQLiteQuery.i(count, builder.append(")").toString())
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
                    val identifierType = if (cursor.isNull(2)) null else cursor.getString(2)
                    val tagType = if (cursor.isNull(3)) null else cursor.getString(3)
                    val tagValue = if (cursor.isNull(4)) null else cursor.getString(4)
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

    /**
     * Both arguments are ignored; first must be a no-argument function.
     */
    override fun onEvent(flag: Boolean, source: EventSource) {
        (first as Function0<*>).invoke()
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

    /**
     * Builds a copy of the current UI state with the flag set and pushes it to the view model's
     * state.
     */
    override fun onFinished() {
        val state = (second as RewardsViewModel).mutableUiState
        state.updateState(null, RewardsUiState.copyWithFlag(state.value as RewardsUiState, true, 63))
    }

    // Grows the position table so that it covers the given position; new slots hold -1.
    fun ensureSize(position: Int) {
        val data = first as IntArray?
        if (data == null) {
            // The first table has at least 11 slots, e.g. position 3 gives 11 and position 40
            // gives 41. This keeps the doubling loop below from starting at zero.
            val array = IntArray(Math.max(position, 10) + 1)
            first = array
            Arrays.fill(array, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            // Doubles until the position fits, e.g. size 11 and position 30 go 22, then 44.
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            first = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            // Existing entries keep their indices; only the new tail is marked -1.
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    fun findByPlatformId(platformId: Int): ArrayList<DataPlatform> {
        val query = RoomSQLiteQuery.i(1, "SELECT * FROM dataPlatforms WHERE platformId = ?")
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
                val fileNamePrefix = if (cursor.isNull(fileNamePrefixIndex)) null else cursor.getString(fileNamePrefixIndex)
                val shouldUpload = cursor.getInt(shouldUploadIndex) != 0
                val isChild = cursor.getInt(isChildIndex) != 0
                val childIds = if (cursor.isNull(childIdsIndex)) null else cursor.getString(childIdsIndex)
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
     * Opens a gap of itemCount slots at positionStart, e.g. [a,b,c,d] with start 1 and count 2
     * becomes [a,-1,-1,b,c,d]. Nothing happens when the table is absent or shorter than
     * positionStart.
     */
    fun offsetForAddition(positionStart: Int, itemCount: Int) {
        val data = first as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = first as IntArray
            // The copy length stops at the table end, so entries shifted past the last slot are
            // dropped.
            System.arraycopy(grown, positionStart, grown, end, grown.size - positionStart - itemCount)
            Arrays.fill(first as IntArray, positionStart, end, -1)
            val items = second as ArrayList<*>?
            if (items != null) {
                for (index in items.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index] as StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem
                    val position = item.mPosition
                    // Full-span items at or after the insertion point move down by itemCount;
                    // earlier ones keep their position.
                    if (position >= positionStart) {
                        item.mPosition = position + itemCount
                    }
                }
            }
        }
    }

    /**
     * Closes the removed range, e.g. [a,b,c,d,e] with start 1 and count 2 becomes [a,d,e,-1,-1].
     * The freed tail is marked -1.
     */
    fun offsetForRemoval(positionStart: Int, itemCount: Int) {
        val data = first as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = first as IntArray
            System.arraycopy(grown, end, grown, positionStart, grown.size - positionStart - itemCount)
            val shifted = first as IntArray
            Arrays.fill(shifted, shifted.size - itemCount, shifted.size, -1)
            val items = second as ArrayList<*>?
            if (items != null) {
                // Walks backwards so that removeAt does not shift the items still to be visited.
                for (index in items.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index] as StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem
                    val position = item.mPosition
                    if (position >= positionStart) {
                        // Items inside the removed range are dropped, and items after it move up
                        // by itemCount.
                        if (position < end) {
                            (second as ArrayList<*>).removeAt(index)
                        } else {
                            item.mPosition = position - itemCount
                        }
                    }
                }
            }
        }
    }

    fun onBillingConfigResponse(billingResult: BillingStatus, billingConfig: BillingSettings?) {
        val code = billingResult.code
        var countryCode = ""
        // Code 0 is the success code. Any other code, a missing config or an exception leaves
        // countryCode empty.
        if (code == 0 && billingConfig != null) {
            try {
                val reported: String = billingConfig.countryCode
                AppLogger.d("PlayStoreCountryProvider", "Play Billing country: $reported")
                // Uppercased so callers see one case, e.g. "in" becomes "IN".
                countryCode = reported.uppercase()
            } catch (e: Exception) {
                AppLogger.e("PlayStoreCountryProvider", "getCountryCode() failed: ${e.message}")
            }
        } else {
            AppLogger.w("PlayStoreCountryProvider", "getBillingConfig failed with code: $code")
        }
        (first as BillingConnection).endConnection()
        val continuation = second as ResultContinuation
        // The caller is resumed only while the continuation is still active.
        if (continuation.isActive()) {
            continuation.resumeWith(countryCode)
        }
    }

    // Writes the pending extensions whose field numbers are below end.
    fun writeUntil(end: Int, output: CodedOutput) {
        while (true) {
            val next = second as Map.Entry<*, *>?
            if (next == null || (next.key as ExtensionInfo).number >= end) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as ExtensionInfo
            val value = (second as Map.Entry<*, *>).value
            val type = descriptor.type
            val repeated = descriptor.isRepeated
            val number = descriptor.number
            if (repeated) {
                // Repeated values are written one element at a time, each with its own tag, not
                // packed.
                for (element in value as List<*>) {
                    if (type == FieldKind.GROUP) {
                        val group = element as MessagePart
                        // Groups are framed by a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) with the same field number.
                        output.writeTag(number, 3)
                        group.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    ExtensionFields.writeElement(output, type, element)
                }
            } else if (type == FieldKind.GROUP) {
                val group = value as MessagePart
                output.writeTag(number, 3)
                group.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                ExtensionFields.writeElement(output, type, value)
            }
            // Advances to the next entry, or null when done, so the next call continues where this
            // one stopped.
            val iterator = first as Iterator<*>
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            second = null
        }
    }

    constructor()
}
