package app.platform.dao

import adapters.InsertDao
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.database.query.QueryTask
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.RewardPoints
import com.sun.jna.n_2

class PlatformRepository_Impl(db: AppDatabase_Impl) : PlatformRepository(db, InsertDao(db, 8)) {
    // The single row has id 1; QueryTask's reward_points kind maps it, or gives null.
    override suspend fun getRewardPointsEntity(): RewardPoints? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM reward_points WHERE id = ?", 1)
        query.bindLong(1, 1)
        return n_2.y(db, CancellationSignal(), QueryTask(this, query, 6)) as RewardPoints?
    }
}
