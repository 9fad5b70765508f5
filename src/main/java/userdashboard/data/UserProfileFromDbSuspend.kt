/*
 * Returns the stored user profile as fetchUserProfile does, but logs any exception and returns
 * null instead of passing it to the caller.
 */
package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.UserProfile

// Retrieves cached user profile data from the database.
suspend fun UserDashboardRepository.loadUserProfileFromDb(): UserProfile? {
    return try {
        userProfileDao.getUserProfile()
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to get user profile from database", e)
        null
    }
}
