package app.initializer

import app.appconfig.repository.AppConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Fetches and stores the app config through the repository. The splash screen launches
 * fetchAppConfig in this object's own scope, so the refresh outlives the screen that starts it.
 */
class AppConfigInitializer(private val appConfigRepository: AppConfigRepository) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun fetchAppConfig(): Result<Unit> = appConfigRepository.initialize()
}
