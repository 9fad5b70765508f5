/*
 * Splits one AndroidConfig across three stores: the android_config row, the nlsn_packages row and
 * the list of patterns. Package lists are serialized to JSON strings with one shared Gson
 * instance, and both fixed rows use id 1. The writes run in order and each commits on its own, so
 * an exception in a later step leaves the earlier steps stored. Every exception ends in one log
 * line, and store returns normally.
 */
package app.appconfig.repository

import adapters.InsertDao
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.AndroidConfigEntity
import com.ralrizo.platform.core.database.models.AndroidPatternEntity
import com.ralrizo.platform.core.database.models.NlsnPackagesEntity
import com.google.gson.Gson
import com.torvetia.dms.appconfig.model.AndroidConfig

/**
 * Class to encapsulate the storeAndroidConfig logic with references to AppConfigRepository instance variables
 */
class AndroidConfigStorer(
    private val config: AndroidConfig,
    private val repository: AppConfigRepositoryImpl
) {
    /**
     * Store android config data in database using AppDatabase implementation
     */
    suspend fun store() {
        try {
            AppLogger.d("AppConfigRepository", "Storing Android config")
            // One Gson serves all eight toJson calls, and each list becomes a single JSON text
            // column.
            val gson = Gson()

            // Store main android config
            val androidConfigEntity = AndroidConfigEntity(
                id = 1,
                market = config.market,
                imiPackages = gson.toJson(config.imiPackages),
                vpnPackages = gson.toJson(config.vpnPackages),
                acsPackages = gson.toJson(config.packages.acs),
                updatedAt = System.currentTimeMillis()
            )
            // The android_config DAO is reached through the rewardPointsRepository field. Its db
            // is cast to AppDatabase_Impl, and a failed cast here skips all three writes.
            val androidConfigDao = repository.rewardPointsRepository
            val androidConfigDb = androidConfigDao.db as AppDatabase_Impl
            androidConfigDb.assertNotSuspendingTransaction()
            androidConfigDb.beginTransaction()
            try {
                (androidConfigDao.insertionAdapter as InsertDao).insertAndReturnId(androidConfigEntity)
                androidConfigDb.setTransactionSuccessful()
            } finally {
                // Runs even when the insert throws. Without setTransactionSuccessful the row is
                // rolled back, and the NLSN and pattern writes never start.
                androidConfigDb.endTransaction()
            }

            // Store NLSN packages separately
            val nlsnPackagesEntity = NlsnPackagesEntity(
                id = 1,
                radioPackages = gson.toJson(config.packages.nlsnPackages.radio),
                audioPackages = gson.toJson(config.packages.nlsnPackages.audio),
                defaultPackages = gson.toJson(config.packages.nlsnPackages.default),
                callPackages = gson.toJson(config.packages.nlsnPackages.call),
                smsPackages = gson.toJson(config.packages.nlsnPackages.sms),
                updatedAt = System.currentTimeMillis()
            )
            // The nlsn_packages DAO comes from the accessibilityRepository field. It gets a
            // second, separate transaction with the same begin, mark and end order.
            val nlsnPackagesDao = repository.accessibilityRepository
            val nlsnPackagesDb = nlsnPackagesDao.db as AppDatabase_Impl
            nlsnPackagesDb.assertNotSuspendingTransaction()
            nlsnPackagesDb.beginTransaction()
            try {
                (nlsnPackagesDao.insertionAdapter as InsertDao).insertAndReturnId(nlsnPackagesEntity)
                nlsnPackagesDb.setTransactionSuccessful()
            } finally {
                nlsnPackagesDb.endTransaction()
            }

            // Store individual patterns
            val patternEntities = config.patterns.map { pattern ->
                AndroidPatternEntity(
                    patternName = pattern.patternName,
                    pattern = pattern.pattern,
                    updatedAt = System.currentTimeMillis()
                )
            }
            // One entity is made per incoming pattern, each stamped by its own currentTimeMillis
            // call. An empty patterns list is still passed on.
            repository.androidConfigRepository.deleteAllAndInsertAllPatterns(patternEntities)

            AppLogger.d("AppConfigRepository", "Android config stored successfully")
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to store android config", e)
        }
    }
}
