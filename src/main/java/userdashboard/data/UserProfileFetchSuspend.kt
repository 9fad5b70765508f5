package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.platform.core.database.models.UserProfile

// Reads the stored user profile from the database; errors are passed on to the caller.
suspend fun UserDashboardRepository.fetchUserProfile(): UserProfile? {
    // No try/catch here, so read exceptions reach the caller.
    return userProfileDao.getUserProfile()
}
