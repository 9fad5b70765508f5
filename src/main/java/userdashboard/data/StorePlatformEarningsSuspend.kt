/*
 * Copies the earned points of each given platform earning onto its stored row, matched by id, and
 * stamps the update time; an id with no stored row is logged as a warning and skipped, never
 * inserted.
 */
package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.userdashboard.model.PlatformEarning

// Stores platform earnings data in the stored platforms
suspend fun UserDashboardRepository.storePlatformEarnings(platformEarnings: List<PlatformEarning>) {
    try {
        AppLogger.d("UserDashboardRepository", "Storing platform earnings data for ${platformEarnings.size} platforms")

        platformEarnings.forEach { platformEarning ->
            // Get existing platform data from database
            val existingPlatform = platformEarningsDao.getById(platformEarning.id)
            // Only earnedPoints and updatedAt change here; copy keeps every other stored column of
            // the existing row.
            if (existingPlatform != null) {
                // Update existing platform with earned points
                val updatedPlatform = existingPlatform.copy(
                    earnedPoints = platformEarning.earnedPoints,
                    updatedAt = System.currentTimeMillis()
                )
                platformEarningsDao.updatePlatform(updatedPlatform)
                AppLogger.d("UserDashboardRepository", "Updated platform ${platformEarning.name} (id: ${platformEarning.id}) with ${platformEarning.earnedPoints} earned points")
            } else {
                AppLogger.w("UserDashboardRepository", "Platform ${platformEarning.name} (id: ${platformEarning.id}) not found in database, skipping earned points update")
            }
        }

        AppLogger.d("UserDashboardRepository", "Platform earnings data stored successfully")
    } catch (e: Exception) {
        // One exception stops the loop, so later platforms are not updated while earlier updates
        // are not undone here; the error is only logged, never rethrown.
        AppLogger.e("UserDashboardRepository", "Failed to store platform earnings data", e)
    }
}
