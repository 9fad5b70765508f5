package app.platform.dao

import com.ralrizo.platform.core.database.models.UserProfile

/**
 * Reads the stored user profile (the single user_profile row), or null before one is stored.
 */
interface UserProfileApi {
    suspend fun getUserProfile(): UserProfile?
}
