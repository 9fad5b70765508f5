/*
 * Wraps a DashboardDataSource so callers get errors as values instead of exceptions. Suspend reads
 * log a failure and return null, while the fetch, refresh and save calls log it and return
 * Result.failure. The two observe methods hand back the data source's flows unchanged. The only
 * state held is the data source, so calls need no particular order.
 */
package user.dashboard

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.RewardPoints
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import userdashboard.data.DashboardDataSource
import userdashboard.UserDashboardRepository

/**
 * User Dashboard Manager
 * 
 * Manages fetching, reading and storing user dashboard data.
 */
class UserDashboardManager(private val dataSource: DashboardDataSource) {

    /**
     * Passes on the data source's own Result when the load completes. Anything thrown is logged
     * and turned into Result.failure, so callers only check the Result.
     */
    suspend fun fetchDashboard(): Result<Unit> {
        return try {
            AppLogger.d("UserDashboardManager", "Fetching user dashboard data")
            dataSource.loadDashboard()
        } catch (e: Exception) {
            AppLogger.e("UserDashboardManager", "Failed to fetch user dashboard", e)
            Result.failure(e)
        }
    }

    suspend fun getUserDashboard(): UserDashboard? {
        return try {
            dataSource.getUserDashboard()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.e("UserDashboardManager", "Failed to get user dashboard", e)
            null
        }
    }

    /**
     * There is no try here: errors raised while collecting the flow reach the collector directly.
     */
    fun observeDashboard(): Flow<UserDashboard?> {
        return dataSource.observeDashboard()
    }

    suspend fun getRewardPoints(): RewardPoints? {
        return try {
            dataSource.getRewardPoints()
        } catch (e: Exception) {
            AppLogger.e("UserDashboardManager", "Failed to get reward points", e)
            null
        }
    }

    suspend fun getUserProfile(): UserProfile? {
        return try {
            dataSource.getUserProfile()
        } catch (e: Exception) {
            AppLogger.e("UserDashboardManager", "Failed to get user profile", e)
            null
        }
    }

    fun observeUserProfile(): Flow<UserProfile?> {
        return dataSource.observeUserProfile()
    }

    /**
     * Uses getDashboard rather than loadDashboard, and returns its Result as is. Exceptions are
     * mapped the same way as in fetchDashboard.
     */
    suspend fun refreshDashboard(): Result<Unit> {
        return try {
            AppLogger.d("UserDashboardManager", "Refreshing user dashboard data")
            dataSource.getDashboard()
        } catch (e: Exception) {
            AppLogger.e("UserDashboardManager", "Failed to refresh user dashboard", e)
            Result.failure(e)
        }
    }

    suspend fun saveUserProfile(userDataJson: String): Result<Unit> {
        return try {
            // The cast on the next line requires the runtime data source to be a
            // UserDashboardRepository. Any other DashboardDataSource throws ClassCastException,
            // which the catch returns as Result.failure.
            AppLogger.d("UserDashboardManager", "Saving user profile data from WebView")
            (dataSource as UserDashboardRepository).saveProfileFromWebView(userDataJson)
        } catch (e: Exception) {
            AppLogger.e("UserDashboardManager", "Failed to save user profile from WebView", e)
            Result.failure(e)
        }
    }
}
