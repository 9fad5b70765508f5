/*
 * Turns the support section of the fetched config into one SupportConfig row and inserts it
 * through the repository's supportConfigStore. Any exception is logged and swallowed, so the
 * caller's remaining steps still run.
 */
package app.appconfig.repository

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.SupportConfig
import com.torvetia.dms.appconfig.model.SupportConfigData

class SupportConfigStorer(
    private val data: SupportConfigData,
    private val repository: AppConfigRepositoryImpl
)
{
    public suspend fun store() {
        try {
            AppLogger.d("AppConfigRepository", "Storing support config")

            // The id is fixed at 1 for every write, and phone lines are joined with "|", so ["a",
            // "b"] is stored as "a|b".
            val supportConfig = SupportConfig(
                id = 1,
                email = data.email,
                phone = data.phone,
                phoneLines = data.phoneLines.joinToString("|"),
                phoneValue = data.phoneValue,
                updatedAt = System.currentTimeMillis()
            )

            repository.supportConfigStore.insert(supportConfig)

            AppLogger.d("AppConfigRepository", "Support config stored successfully")
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to store support config", e)
        }
    }

}
