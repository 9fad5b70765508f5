package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the user_profile table.
 */
abstract class ProfileDao(@JvmField val db: AppDatabase_Impl)
