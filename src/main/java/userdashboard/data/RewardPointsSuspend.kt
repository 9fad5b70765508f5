/*
 * Reads reward points through the dashboard cache's database; any exception is logged and turned
 * into null, so a failed read looks the same as a missing row.
 */
package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.RewardPoints

// Retrieves cached reward points for quick access.
suspend fun UserDashboardRepository.fetchRewardPoints(): RewardPoints? {
    return try {
        dashboardCache.db.platformRepository().getRewardPointsEntity()
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to get reward points from database", e)
        null
    }
}
