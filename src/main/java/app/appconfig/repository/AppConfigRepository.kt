package app.appconfig.repository

/**
 * Fetches the app configuration from the backend and stores it; initialize() is the start-up form.
 */
interface AppConfigRepository {
    suspend fun fetchAndStoreConfig(): Result<Unit>

    suspend fun initialize(): Result<Unit>
}
