package userdashboard

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import androidx.core.content.edit
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.UserProfile
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.NetworkUtils
import com.ralrizo.platform.core.network.safeApiCallWithWrapper
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import com.ralrizo.platform.core.userdashboard.model.UserProfileData
import app.config.AppConfigManager
import app.platform.dao.ActionModeCallbackWrapper_Impl
import app.platform.dao.PlatformDao
import app.platform.dao.ProfileDao
import app.platform.dao.UserDashboardDao
import com.ralrizo.platform.core.database.models.RewardPoints
import com.ralrizo.platform.core.database.models.UserDashboard
import com.sun.jna.n_2
import androidx.room.RoomSQLiteQuery
import app.platform.dao.UserDashboardCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import userdashboard.data.DashboardDataSource
import userdashboard.data.loadUserDashboardFromDb
import userdashboard.data.loadUserProfileFromDb
import userdashboard.data.storePlatformEarnings
import userdashboard.data.storeUserDashboard
import userdashboard.data.storeUserProfile
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.consent3.PreferencesManager

/**
 * Repository for user dashboard and profile management.
 * Handles API fetches and profile-related operations.
 */
class UserDashboardRepository(
    val apiService: UserDashboardApiService,
    val dashboardCache: ActionModeCallbackWrapper_Impl,
    private val userDashboardDao: UserDashboardDao,
    val userProfileDao: ProfileDao,
    val platformEarningsDao: PlatformDao,
    private val preferencesManager: PreferencesManager,
    private val firebaseAnalyticsLogger: AnalyticsLogger,
    private val remoteConfigManager: AppConfigManager
) : DashboardDataSource {
    /**
     * Load user dashboard from server and store it.
     * Includes dashboard, user profile, AND platform earnings data.
     */
    override suspend fun loadDashboard(): Result<Unit> {
        // Start time is taken before the network check so that both the success log and the
        // exception log report the time elapsed since the call began.
        val startTime = System.currentTimeMillis()

        try {
            AppLogger.d("UserDashboardRepository", "Starting user dashboard fetch from server")

            // Offline is not an error: the call returns success without touching stored data, and
            // the migration flag stays as it was.
            if (!NetworkUtils.isNetworkAvailable()) {
                AppLogger.i("UserDashboardRepository", "No network available for user dashboard, using cached data")
                return Result.success(Unit)
            }

            // Fetch fresh data from API
            val result = safeApiCallWithWrapper {
                apiService.getUserDashboard()
            }

            when (result) {
                is NetworkResult.Success -> {
                    AppLogger.d("UserDashboardRepository", "User dashboard fetch successful")

                    val response = result.data

                    // Store dashboard data on background thread
                    withContext(Dispatchers.IO) {
                        // The three stores run one after another. If one throws, the later ones
                        // are skipped and the catch below logs it, so "migration_complete" is
                        // never set for a partial write.
                        storeUserDashboard(response.dashboard)
                    }

                    // Store user profile data on background thread
                    withContext(Dispatchers.IO) {
                        storeUserProfile(response.userProfile)
                    }

                    // Store platform earnings data on background thread
                    withContext(Dispatchers.IO) {
                        storePlatformEarnings(response.platformEarnings)
                    }

                    val totalTime = System.currentTimeMillis() - startTime
                    AppLogger.i("UserDashboardRepository",
                        "User dashboard fetch completed successfully in ${totalTime}ms")

                    // Mark migration as complete since we got fresh data
                    preferencesManager.prefs.edit { putBoolean("migration_complete", true) }
                }

                is NetworkResult.Error -> {
                    // A failed fetch still ends in Result.success, so callers cannot tell it apart
                    // from a refresh.
                    AppLogger.w("UserDashboardRepository",
                        "User dashboard fetch failed: ${result.message}, continuing with cached data")
                    // Don't throw - we have cached data
                }

                is NetworkResult.Loading -> {}
            }

        } catch (e: Exception) {
            val totalTime = System.currentTimeMillis() - startTime
            AppLogger.e("UserDashboardRepository",
                "User dashboard fetch failed after ${totalTime}ms", e)
            // Don't throw - we have cached data
        }
        // This is the only return after the network check, so once past it the result is always
        // success whatever happened.
        return Result.success(Unit)
    }

    /**
     * Load user dashboard by delegating to [loadDashboard].
     * @deprecated Use loadDashboard() and observe via LiveData instead
     */
    @Deprecated("Use loadDashboard() and observe via LiveData instead")
    override suspend fun getDashboard(): Result<Unit> {
        // No caching - always fetch fresh data
        return loadDashboard()
    }

    override suspend fun getUserDashboard(): UserDashboard? = loadUserDashboardFromDb()

    /**
     * Emits the stored dashboard now and again each time the user_dashboard table changes.
     */
    override fun observeDashboard(): Flow<UserDashboard?> = n_2.s(
        dashboardCache.db, false, arrayOf("user_dashboard"),
        UserDashboardCallable(dashboardCache, RoomSQLiteQuery.acquire("SELECT * FROM user_dashboard WHERE id = 1", 0), 1)
    )

    override suspend fun getRewardPoints(): RewardPoints? = dashboardCache.db.platformRepository().getRewardPointsEntity()

    override suspend fun getUserProfile(): UserProfile? = loadUserProfileFromDb()

    /**
     * Emits the stored profile now and again each time the user_profile table changes.
     */
    override fun observeUserProfile(): Flow<UserProfile?> =
        n_2.s<Flow<Unit>>(dashboardCache.db, false, arrayOf("user_profile"), Callable { Unit })
            .map { userProfileDao.getUserProfile() }

    /**
     * Refresh remote config when country code changes after WebView loads.
     * Compares profile.country with locally stored country code and re-fetches if changed.
     */
    suspend fun refreshConfigOnCountryChange(profile: UserProfile) {

        // Check if country code has changed
        val localCountryCode =  preferencesManager.getCountryCode()

        // Store user details
        preferencesManager.setUserRegId(profile.userRegId)
        preferencesManager.prefs.edit {
            putString("device_reg_id", profile.deviceRegId)
        }
        preferencesManager.prefs.edit {
            putString("user_name", profile.firstName ?: "")
        }
        // A null country is stored as "", but an empty country never triggers a re-fetch.
        preferencesManager.setCountryCode(profile.country ?: "")

        // Re-fetch remote config if country changed
        if (!profile.country.isNullOrEmpty() && profile.country != localCountryCode) {
            AppLogger.d("UserDashboardRepository", "Country changed from $localCountryCode to ${profile.country}, re-fetching remote config")
            try {
                // A failed fetch is only logged, and the user details above stay written.
                remoteConfigManager.fetchConfig()
            } catch (e: Exception) {
                AppLogger.e("UserDashboardRepository", "Failed to re-fetch remote config after country change: ${e.message}")
            }
        }
    }

    /**
     * Save user profile from WebView call with smart merge.
     * WebView provides unified profile (base + extended fields),
     * merged with the existing profile from the database.
     */
    @SuppressLint("CheckResult")
    suspend fun saveProfileFromWebView(json: String): Result<Unit> {
        try {
            AppLogger.d("UserDashboardRepository", "Parsing and saving user profile from WebView with smart merge")

            val jsonObject = JSONObject(json)

            // An empty value counts as absent in parseProfile, so deviceRegId falls back to the
            // stored one, or "" when none is stored.
            if (!jsonObject.has("deviceRegId")){
                jsonObject.put("deviceRegId", "")
            }

            // Get existing profile from database on background thread
            val existingProfile = withContext(Dispatchers.IO) {
                userProfileDao.getUserProfile()
            }

            // Smart merge of WebView data with existing profile
            val profile = parseProfile(existingProfile, jsonObject)

            // Preferences and remote config are updated before the database write, so a later
            // store failure leaves them ahead of the stored profile.
            refreshConfigOnCountryChange(profile)

            // Set Firebase user context
            firebaseAnalyticsLogger.firebaseAnalytics.setUserId(profile.userRegId)
            firebaseAnalyticsLogger.firebaseAnalytics.setUserProperty("deviceRegId", profile.deviceRegId)

            // Also set user ID in AppLogger for centralized logging
            AppLogger.setUser(userRegId = profile.userRegId, deviceRegId = profile.deviceRegId, name = profile.name)

            // Store in database on background thread
            withContext(Dispatchers.IO){
                userProfileDao.saveUserProfile(profile)
            }

            AppLogger.d("UserDashboardRepository", "User profile data from WebView merged and saved successfully")
            return Result.success(Unit)

        } catch (e: Exception) {
            AppLogger.e("UserDashboardRepository", "Failed to save user profile from WebView", e)
            // JSONException from malformed input, a missing "mobile" or "userRegId" with no stored
            // profile, or a non-numeric "deviceId" or "pincode" ends here.
            return Result.failure(e)
        }
    }

    /**
     * Merge existing profile with fresh UserProfileData from API.
     * Contains smart merge logic that preserves fields not included in API response.
     *
     * @param existingProfile The existing profile from database (can be null)
     * @param userProfileData Fresh profile data from API response
     * @return UserProfile object with merged data
     */
    fun mergeProfile( existingProfile: UserProfile?, userProfileData: UserProfileData): UserProfile {
        // deviceRegId and deviceId are never taken from the API, only kept from the stored
        // profile. email becomes "" when the API omits it, even if one was stored.
        return UserProfile(
            id = 1,  // Always use constant ID for single-row table
            userId = userProfileData.userId?.toString() ?: existingProfile?.userId,
            userRegId = userProfileData.userRegId, // Required field
            deviceRegId = existingProfile?.deviceRegId ?: "", // Preserve fetched deviceRegId
            deviceId = existingProfile?.deviceId,
            name = userProfileData.name, // Required field
            firstName = userProfileData.firstName ?: existingProfile?.firstName,
            email = userProfileData.email ?: "", // Empty string when absent
            emailVerified = userProfileData.emailVerified ?: (existingProfile?.emailVerified ?: false),
            mobile = userProfileData.mobile, // Required field
            formattedMobile = userProfileData.formattedMobile, // Taken from API as is
            dob = userProfileData.dob ?: existingProfile?.dob,
            gender = userProfileData.gender ?: existingProfile?.gender, // Preserve WebView data
            pincode = userProfileData.pincode ?: existingProfile?.pincode, // Preserve WebView data
            country = userProfileData.country ?: existingProfile?.country, // Preserve WebView data
            createdAt = userProfileData.createdAt ?: existingProfile?.createdAt,
            timestamp = userProfileData.timestamp ?: existingProfile?.timestamp, // Preserve WebView data
            updatedAt = System.currentTimeMillis()
        )
    }

    /**
     * parseProfile lives here so it can be called without a repository instance.
     */
    companion object {
        /**
         * Parse profile data from JSON, merged with an existing profile.
         *
         * @param existingProfile The existing profile from database (can be null)
         * @param json The JSON object containing profile data
         * @return UserProfile object parsed from JSON
         */
        fun parseProfile( existingProfile: UserProfile?, json: JSONObject): UserProfile {
            // Precedence differs by field. For userId, name, email, mobile and userRegId the
            // stored profile wins and JSON only fills a gap. For firstName, dob, gender, country,
            // createdAt and timestamp a non-empty JSON value wins over the stored one. For
            // example, a stored email "a@x" with JSON email "b@x" keeps "a@x", while a stored
            // country "IN" with JSON country "US" becomes "US".
            return UserProfile(
                id = 1,
                userId = existingProfile?.userId ?: json.optString("userId").takeIf { it.isNotEmpty() },
                name = existingProfile?.name ?: json.optString("name").takeIf { it.isNotEmpty() } ?: "",
                firstName = json.optString("firstName").takeIf { it.isNotEmpty() } ?: existingProfile?.firstName,
                email = existingProfile?.email ?: json.optString("email").takeIf { it.isNotEmpty() },
                emailVerified = if (json.has("emailVerified")) json.getBoolean("emailVerified") else existingProfile?.emailVerified ?: false,
                mobile = existingProfile?.mobile ?: json.getString("mobile"), // Required field
                formattedMobile = if (json.has("formattedMobile") && json.getString("formattedMobile").isNotEmpty()) json.getString("formattedMobile") else existingProfile?.formattedMobile ?: json.getString("mobile"),
                userRegId = existingProfile?.userRegId?: json.getString("userRegId"), // Required field
                deviceRegId = if(json.has("deviceRegId") && json.getString("deviceRegId").isNotEmpty()) json.getString("deviceRegId") else existingProfile?.deviceRegId ?: "",
                deviceId = if (json.has("deviceId")) json.getInt("deviceId") else existingProfile?.deviceId,
                dob = json.optString("dob").takeIf { it.isNotEmpty() } ?: existingProfile?.dob,
                gender = json.optString("gender").takeIf { it.isNotEmpty() } ?: existingProfile?.gender,
                pincode = if (json.has("pincode")) json.getInt("pincode") else existingProfile?.pincode, // WebView provides pincode
                country = json.optString("country").takeIf { it.isNotEmpty() } ?: existingProfile?.country, // WebView provides country code
                createdAt = json.optString("createdAt").takeIf { it.isNotEmpty() } ?: existingProfile?.createdAt,
                timestamp = json.optString("timestamp").takeIf { it.isNotEmpty() } ?: existingProfile?.timestamp,  // WebView provides timestamp
                updatedAt = System.currentTimeMillis()
            )
        }
    }
}
