/*
 * Loads the single android_config row with id 1 from the local database, or returns null when the
 * read fails. The query has no bound parameters. It is passed with a fresh CancellationSignal and
 * a QueryTask to n_2.y, and the result is cast to AndroidConfigEntity?.
 */
package app.appconfig.repository

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.database.query.QueryTask
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.AndroidConfigEntity
import com.sun.jna.n_2

/**
 * Class to encapsulate the getAndroidConfig logic with references to AppConfigRepository instance variables
 */
class AndroidConfigFetcher(
    private val repository: AppConfigRepositoryImpl
) {
    /**
     * Get android config from database using AppDatabase implementation
     */
    suspend fun fetch(): AndroidConfigEntity? {
        return try {
            val androidConfigDao = repository.rewardPointsRepository
            val query = RoomSQLiteQuery.acquire("SELECT * FROM android_config WHERE id = 1", 0)
            val signal = CancellationSignal()
            val task = QueryTask(androidConfigDao, query, 2)
            n_2.y(androidConfigDao.db as AppDatabase_Impl, signal, task) as AndroidConfigEntity?
        } catch (e: Exception) {
            // Exceptions, including a failed cast, are logged and reach the caller only as null.
            AppLogger.e("AppConfigRepository", "Failed to get android config from database", e)
            null
        }
    }
}
