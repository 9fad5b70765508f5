/*
 * Writes a RewardPointsConfig as the reward points row with id 1, copying each configured point
 * value and stamping the current time. The insert runs in one Room transaction on the
 * platformRepository DAO. Any exception is logged and swallowed, so store gives the caller no
 * signal of failure.
 */
package app.appconfig.repository

import adapters.InsertDao
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.RewardPoints
import com.torvetia.dms.appconfig.model.RewardPointsConfig

class RewardPointsStorer(
    private val config: RewardPointsConfig,
    private val repository: AppConfigRepositoryImpl
) {
    suspend fun store() {
        try {
            AppLogger.d("AppConfigRepository", "Storing reward points config")

            // points_available keeps its default value
            val rewardPointsEntity = RewardPoints(
                id = 1,
                householdDevice = config.householdDevice,
                householdMember = config.householdMember,
                surveyCompletion = config.surveyCompletion,
                profileCompletion = config.profileCompletion,
                minimumRedeemPoints = config.minimumRedeemPoints,
                newPlatformConnectionPoints = config.newPlatformConnectionPoints,
                appPermission = config.appPermission,
                updatedAt = System.currentTimeMillis()
            )
            // RewardPointsFetcher reads through this same platformRepository field.
            val rewardPointsDao = repository.platformRepository
            val rewardPointsDb = rewardPointsDao.db as AppDatabase_Impl
            rewardPointsDb.assertNotSuspendingTransaction()
            rewardPointsDb.beginTransaction()
            try {
                (rewardPointsDao.insertionAdapter as InsertDao).insertAndReturnId(rewardPointsEntity)
                rewardPointsDb.setTransactionSuccessful()
            } finally {
                // Always reached. If the insert threw, the transaction ends without being marked
                // successful, and the row is rolled back before the outer catch logs the
                // exception.
                rewardPointsDb.endTransaction()
            }

            AppLogger.d("AppConfigRepository", "Reward points config stored successfully")
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to store reward points config", e)
        }
    }
}
