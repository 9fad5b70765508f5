package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.RewardPoints

/**
 * Room DAO for the reward_points table: writers insert through insertionAdapter.
 */
abstract class PlatformRepository(@JvmField val db: AppDatabase_Impl, @JvmField val insertionAdapter: InsertDao) {
    abstract suspend fun getRewardPointsEntity(): RewardPoints?
}
