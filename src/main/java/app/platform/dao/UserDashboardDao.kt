package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the user_dashboard table.
 */
abstract class UserDashboardDao(@JvmField val db: AppDatabase_Impl)
