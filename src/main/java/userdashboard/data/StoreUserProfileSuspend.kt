package userdashboard.data

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.userdashboard.model.UserProfileData

// Updates user profile data in database from API response
suspend fun UserDashboardRepository.storeUserProfile(profileData: UserProfileData) {
    // Any failure is logged and swallowed; if merge or config refresh throws, the profile is not
    // saved.
    try {
        AppLogger.d("UserDashboardRepository", "Storing user profile data from API with smart merge")

        // Fetch current API profile from database
        val currentApiProfile = userStore.getUserProfile()

        // Smart merge of the stored profile with the API data
        val updatedProfile = UserDashboardRepository.mergeProfile(this, currentApiProfile, profileData)

        // Called before saving, while the previous profile is still stored.
        refreshConfigOnCountryChange(updatedProfile)

        // Store updated API profile
        userStore.saveUserProfile(updatedProfile)

        AppLogger.d("UserDashboardRepository", "User profile data from API merged and stored successfully")
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to store user profile data", e)
    }
}
