/*
 * Pulls the app configuration for the user's country from the server and writes each section into
 * local storage, treating the server copy as optional. fetchAndStoreConfig runs the steps in a
 * fixed order: platforms first, then reward points, support config, android config and the
 * optional accessibility filter. Each of these later sections goes to a storer object that
 * receives this repository, so it can reach the public stores. Only a failed platform update
 * yields a failure result; being offline, a fetch error or a thrown exception all end in success.
 */
package app.appconfig.repository

import app.connection3.ConnectionRepository
import app.connection3.ConnectionRepository2
import app.consent3.PreferencesManager
import app.platform.dao.HeadlessWebViewFetcher_Impl
import app.platform.dao.LruCache
import app.platform.dao.PlatformRepository
import app.platform.dao.PlayStoreCountryProvider_Impl
import app.platform.dao.SupportConfigDao_Impl
import app.platform.dao.ThreadValueStore
import app.platform.dao.UserProfileApi
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.domain.model.PlatformResponse
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.NetworkUtils
import com.ralrizo.platform.core.network.safeApiCallWithWrapper
import com.torvetia.dms.appconfig.domain.AppConfigApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The public properties are reachable by the storer classes, which get this instance in
 * fetchAndStoreConfig; the private ones serve only the country lookup and the platform update.
 */
class AppConfigRepositoryImpl(
    val appConfigApiService: AppConfigApiService,
    private val userProfileRepository: UserProfileApi,
    private val connectionRepository: ConnectionRepository,
    val platformRepository: PlatformRepository,
    val supportConfigStore: SupportConfigDao_Impl,
    val rewardPointsRepository: HeadlessWebViewFetcher_Impl,
    val accessibilityRepository: PlayStoreCountryProvider_Impl,
    val androidConfigRepository: ThreadValueStore,
    val appConfigRepositoryDao: LruCache,
    private val preferencesManager: PreferencesManager
) : AppConfigRepository {

    override suspend fun fetchAndStoreConfig(): Result<Unit> {
        // Taken before the try so that both the success log and the catch block can report the
        // elapsed time.
        val startTime = System.currentTimeMillis()

        try {
            AppLogger.d("AppConfigRepository", "Starting app config initialization from server")

            // Check if network is available
            if (!NetworkUtils.isNetworkAvailable()) {
                AppLogger.i("AppConfigRepository", "No network available for app config, using cached data")
                return Result.success(Unit) // Exit early without an error so the cached data stays in use
            }

            // Step 1: Get country from user profile or preferences, falling back to "US"
            val userProfile = userProfileRepository.getUserProfile()
            val profileCountry = userProfile?.country
            // A profile country such as "DE" wins outright; with an empty or null profile country,
            // a saved "FR" is used, while a saved "" or "US" both give "US".
            val country = if (!profileCountry.isNullOrEmpty()) {
                profileCountry
            } else {
                val savedCountry = preferencesManager.getCountryCode()
                if (savedCountry.isNotEmpty() && savedCountry != "US") savedCountry else "US"
            }
            AppLogger.d("AppConfigRepository", "Using country for app config: $country")

            // Step 2: Make the API call to fetch all config
            val configResult = safeApiCallWithWrapper { appConfigApiService.getAppConfig(country, "android") }

            // Step 3: Process the config data
            when (configResult) {
                is NetworkResult.Success -> {
                    AppLogger.d("AppConfigRepository", "App config fetch successful")
                    val appConfigData = configResult.data

                    // Step 4: Store platforms
                    val updateResult = updatePlatforms(appConfigData.platforms, appConfigData.rewardPoints.newPlatformConnectionPoints)
                    // Returning here means none of the reward, support, android or filter sections
                    // are written for this fetch.
                    if (updateResult.isFailure) {
                        AppLogger.e("AppConfigRepository", "Failed to update platforms from config")
                        return updateResult // Exit if platform update fails
                    }

                    // Step 5: Store reward points
                    withContext(Dispatchers.IO) {
                        // Each withContext suspends until its storer finishes, so the sections are
                        // written one after another on the IO dispatcher, never in parallel.
                        RewardPointsStorer(appConfigData.rewardPoints, this@AppConfigRepositoryImpl).store()
                    }

                    // Step 6: Store support config
                    withContext(Dispatchers.IO) {
                        SupportConfigStorer(appConfigData.supportConfig, this@AppConfigRepositoryImpl).store()
                    }

                    // Step 7: Store android config
                    withContext(Dispatchers.IO) {
                        AndroidConfigStorer(appConfigData.androidConfig, this@AppConfigRepositoryImpl).store()
                    }

                    // Step 8: Store accessibility filter
                    appConfigData.accessibilityFilter?.let { filterData ->
                        withContext(Dispatchers.IO) {
                            // A null filter skips this step, and the method still reports success.
                            AccessibilityFilterStorer(filterData, this@AppConfigRepositoryImpl).store()
                        }
                    }

                    val duration = System.currentTimeMillis() - startTime
                    AppLogger.i("AppConfigRepository", "App config initialization completed successfully in ${duration}ms")
                }
                is NetworkResult.Error -> {
                    // No return here, so control falls through to the final success result.
                    AppLogger.w("AppConfigRepository", "App config fetch failed: ${configResult.message}, continuing with cached data")
                    // Don't return an error - allow app to continue with cached data
                }
                else -> {
                }
            }

        } catch (e: Exception) {
            // An exception from the profile lookup, the fetch or a storer lands here and is only
            // logged, never returned.
            val duration = System.currentTimeMillis() - startTime
            AppLogger.e("AppConfigRepository", "App config initialization failed after ${duration}ms", e)
            // Don't return an error - allow app to continue even if config update failed
        }
        // Reached on every path except the early offline return and a failed platform update.
        return Result.success(Unit)
    }

    override suspend fun initialize(): Result<Unit> {
        // Startup initialisation and a manual refresh take the same path.
        return fetchAndStoreConfig()
    }


    /**
     * If connectionRepository is not a ConnectionRepository2, the cast throws ClassCastException,
     * which is caught and returned as a failure that then stops fetchAndStoreConfig.
     */
    private suspend fun updatePlatforms(platforms: List<PlatformResponse>, newPlatformConnectionPoints: Int): Result<Unit> {
        return try {
            AppLogger.d("AppConfigRepository", "Updating ${platforms.size} platforms from app config")
            (connectionRepository as ConnectionRepository2).updateFromAppConfig(platforms, newPlatformConnectionPoints)
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to update platforms from config", e)
            Result.failure(e)
        }
    }

}
