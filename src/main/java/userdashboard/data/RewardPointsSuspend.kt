package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.applogger.AppLogger

// Retrieves cached reward points for quick access.
suspend fun UserDashboardRepository.fetchRewardPoints(): Double? {
    // Failures are logged and returned as null, like a missing value.
    return try {
        deviceStore.getRewardPoints()
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to get reward points from database", e)
        null
    }
}
