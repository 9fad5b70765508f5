package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.userdashboard.model.UserProfileData

// Updates user profile data in database from API response
suspend fun UserDashboardRepository.storeUserProfile(profileData: UserProfileData) {
    // Any failure is logged and swallowed; if merge or config refresh throws, the profile is not
    // saved.
    try {
        AppLogger.d("UserDashboardRepository", "Storing user profile data from API with smart merge")

        // Fetch current API profile from database
        val currentApiProfile = userProfileDao.getUserProfile()

        // Smart merge of the stored profile with the API data
        val updatedProfile = mergeProfile(currentApiProfile, profileData)

        // Called before saving, while the previous profile is still stored.
        refreshConfigOnCountryChange(updatedProfile)

        // Store updated API profile
        userProfileDao.saveUserProfile(updatedProfile)

        AppLogger.d("UserDashboardRepository", "User profile data from API merged and stored successfully")
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to store user profile data", e)
    }
}
