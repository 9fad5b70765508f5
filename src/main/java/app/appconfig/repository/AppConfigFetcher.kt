package app.appconfig.repository

/**
 * Class to encapsulate the getAppConfig logic with references to AppConfigRepository instance variables
 */
class AppConfigFetcher(
    private val repository: AppConfigRepositoryImpl,
    private val platform: String
) {
    /**
     * Get the Android application configuration from the API service
     */
    suspend fun fetch(): Any? {
        // There is no try/catch here, unlike the other fetchers, so API errors reach the caller.
        return repository.appConfigApiService.getAppConfig(platform, "android")
    }
}
