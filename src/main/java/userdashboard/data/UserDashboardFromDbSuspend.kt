/*
 * Reads the id-1 dashboard row that storeUserDashboard writes: a Room query with no bind arguments
 * goes, with a fresh cancellation signal and a UserDashboardCallable, to n_2.y, whose result is
 * cast to UserDashboard?; any exception is logged and yields null.
 */
package userdashboard.data

import userdashboard.UserDashboardRepository
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.UserDashboard
import com.sun.jna.n_2
import app.platform.dao.UserDashboardCallable

// Retrieves cached dashboard data from the database.
suspend fun UserDashboardRepository.loadUserDashboardFromDb(): UserDashboard? {
    return try {
        val dao = dashboardCache
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user_dashboard WHERE id = 1", 0)
        val signal = CancellationSignal()
        val callable = UserDashboardCallable(dao, query, 0)
        n_2.y(dao.db as AppDatabase_Impl, signal, callable) as UserDashboard?
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to get user dashboard from database", e)
        null
    }
}
