/*
 * Saves a JSON object as the accessibility_filter row of common_config, serialized with toString
 * and stamped with the current time. The write runs in its own Room transaction. Any exception is
 * logged and swallowed, so store returns normally whether or not the row was saved.
 */
package app.appconfig.repository

import adapters.InsertDao
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.CommonConfigEntity
import com.google.gson.JsonObject

class AccessibilityFilterStorer(
    private val filter: JsonObject,
    private val repository: AppConfigRepositoryImpl
) {
    suspend fun store() {
        try {
            AppLogger.d("AppConfigRepository", "Storing common config [accessibility_filter]")

            val commonConfigEntity =
                CommonConfigEntity(
                    configKey = "accessibility_filter",
                    configValue = filter.toString(),
                    updatedAt = System.currentTimeMillis()
                )
            val commonConfigDao = repository.appConfigRepositoryDao
            val commonConfigDb = commonConfigDao.db as AppDatabase_Impl
            // Throws when called inside a suspending Room transaction, and that exception lands in
            // the outer catch.
            commonConfigDb.assertNotSuspendingTransaction()
            commonConfigDb.beginTransaction()
            try {
                (commonConfigDao.insertionAdapter as InsertDao).insertAndReturnId(commonConfigEntity)
                commonConfigDb.setTransactionSuccessful()
            } finally {
                // Runs even when the insert throws. Ending without setTransactionSuccessful rolls
                // the insert back, so a failed insert leaves the table as it was before the
                // exception is logged.
                commonConfigDb.endTransaction()
            }

            AppLogger.d(
                "AppConfigRepository",
                "Common config [accessibility_filter] stored successfully"
            )
        } catch (e: Exception) {
            AppLogger.e(
                "AppConfigRepository",
                "Failed to store common config [accessibility_filter]",
                e
            )
        }
    }
}
