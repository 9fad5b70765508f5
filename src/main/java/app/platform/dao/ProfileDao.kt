package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.UserProfile

/**
 * Room DAO for the user_profile table, which holds the single stored profile.
 */
abstract class ProfileDao(@JvmField val db: AppDatabase_Impl) : UserProfileApi {
    abstract suspend fun saveUserProfile(profile: UserProfile)
}
