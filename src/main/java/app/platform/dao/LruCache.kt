package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the common_config table: its readers query db through QueryTask, its writers
 * insert through insertionAdapter.
 */
abstract class LruCache(@JvmField val db: AppDatabase_Impl, @JvmField val insertionAdapter: InsertDao)
