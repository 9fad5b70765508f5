package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the devices table.
 */
abstract class DeviceDao(@JvmField val db: AppDatabase_Impl)
