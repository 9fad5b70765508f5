package app.platform.dao

import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the platform table; PlatformDao_Impl implements it.
 */
interface PlatformDao {
    fun getAll(): List<Platform>

    fun getById(id: Int): Platform?

    fun getAllIds(): List<Int?>

    fun deleteByIds(ids: List<Int?>): Int

    fun insertAll(platforms: List<Platform>): List<Long>

    fun updatePlatform(platform: Platform): Int

    /**
     * Enabled platforms with this connection status, with their relations; emits again whenever
     * one of the tables they are read from changes.
     */
    fun observeEnabledByStatus(connectionStatus: String): Flow<List<PlatformConnection>>

    fun getAllByStatus(): List<PlatformConnection>
}
