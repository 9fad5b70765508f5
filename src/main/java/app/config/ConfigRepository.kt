package app.config

/**
 * Source of the remote configuration: fetches and activates the published values.
 */
interface ConfigRepository {
    suspend fun fetchAndActivate(): Boolean
}
