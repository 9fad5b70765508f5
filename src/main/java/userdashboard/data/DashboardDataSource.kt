package userdashboard.data

import com.ralrizo.platform.core.database.models.RewardPoints
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.database.models.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * The user's dashboard, profile and reward points: loaded from the backend and read from the
 * database.
 */
interface DashboardDataSource {
    suspend fun loadDashboard(): Result<Unit>

    suspend fun getDashboard(): Result<Unit>

    suspend fun getUserDashboard(): UserDashboard?

    fun observeDashboard(): Flow<UserDashboard?>

    suspend fun getRewardPoints(): RewardPoints?

    suspend fun getUserProfile(): UserProfile?

    fun observeUserProfile(): Flow<UserProfile?>
}
