/*
 * Reads every row of android_patterns ordered by id through n_2.y and returns them as a list of
 * AndroidPatternEntity. It falls back to an empty list when anything throws.
 */
package app.appconfig.repository

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.database.query.QueryTask
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.AndroidPatternEntity
import com.sun.jna.n_2

/**
 * Class to encapsulate the getAndroidPatterns logic with references to AppConfigRepository instance variables
 */
class AndroidPatternsFetcher(
    private val repository: AppConfigRepositoryImpl
) {
    /**
     * Get android patterns from database using AppDatabase implementation
     */
    suspend fun fetch(): List<AndroidPatternEntity> {
        return try {
            val patternsDao = repository.androidConfigRepository
            val query = RoomSQLiteQuery.acquire("SELECT * FROM android_patterns ORDER BY id", 0)
            val signal = CancellationSignal()
            val task = QueryTask(patternsDao, query, 3)
            // The list cast does not check element types. A null result fails the non-null cast
            // and is caught, so callers never receive null.
            n_2.y(patternsDao.db as AppDatabase_Impl, signal, task) as List<AndroidPatternEntity>
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to get android patterns from database", e)
            emptyList()
        }
    }
}
