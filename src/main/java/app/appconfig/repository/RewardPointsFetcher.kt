/*
 * Returns the entity from platformRepository's getRewardPointsEntity. Any exception is logged and
 * replaced by null, so callers see failure only as a null result.
 */
package app.appconfig.repository

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.RewardPoints

class RewardPointsFetcher(private val repository: AppConfigRepositoryImpl) {
    suspend fun fetch(): RewardPoints? {
        return try {
            repository.platformRepository.getRewardPointsEntity()
        } catch (e: Exception) {
            AppLogger.e("AppConfigRepository", "Failed to get reward points from database", e)
            null
        }
    }
}
