/*
 * Loads the single nlsn_packages row with id 1, which is the row AndroidConfigStorer writes, and
 * returns it as NlsnPackagesEntity or null. The DAO is taken from the accessibilityRepository
 * field. The query has no parameters and runs through n_2.y with a new CancellationSignal and a
 * QueryTask.
 */
package app.appconfig.repository

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.database.query.QueryTask
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.NlsnPackagesEntity
import com.sun.jna.n_2

/**
 * Class to encapsulate the getNlsnPackages logic with references to AppConfigRepository instance variables
 */
class NlsnPackagesFetcher(
    private val repository: AppConfigRepositoryImpl
) {
    /**
     * Get nlsn_packages from database using AppDatabase implementation
     */
    suspend fun fetch(): NlsnPackagesEntity? {
        return try {
            val nlsnPackagesDao = repository.accessibilityRepository
            val query = RoomSQLiteQuery.acquire("SELECT * FROM nlsn_packages WHERE id = 1", 0)
            val signal = CancellationSignal()
            val task = QueryTask(nlsnPackagesDao, query, 5)
            n_2.y(nlsnPackagesDao.db as AppDatabase_Impl, signal, task) as NlsnPackagesEntity?
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to get NLSN packages from database", e)
            // Any exception, including a failed cast of the result, is logged and returned as
            // null.
            null
        }
    }
}
