/*
 * Reads the value stored under the accessibility_filter key of common_config and returns it as
 * text, or null. Any exception along the way, including a failed cast of the result, is logged and
 * turned into null.
 */
package app.appconfig.repository

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.database.query.QueryTask
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.sun.jna.n_2

class AccessibilityFilterFetcher(private val repository: AppConfigRepositoryImpl) {
    suspend fun fetch(): String? {
        return try {
            val commonConfigDao = repository.appConfigRepositoryDao
            val query = RoomSQLiteQuery.acquire("SELECT config_value FROM common_config WHERE config_key = ?", 1)
            query.bindString(1, "accessibility_filter")
            val signal = CancellationSignal()
            val task = QueryTask(commonConfigDao, query, 4)
            // A null result passes the nullable cast unchanged, so callers see it the same way as
            // a logged failure.
            n_2.y(commonConfigDao.db as AppDatabase_Impl, signal, task) as String?
        } catch (e: Exception) {
            AppLogger.e(
                "AppConfigRepository",
                "Failed to get common config [accessibility_filter] from database",
                e
            )
            null
        }
    }
}
