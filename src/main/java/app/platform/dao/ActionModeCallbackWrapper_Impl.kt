package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the user_dashboard table: UserDashboardCallable reads db, writers insert through
 * insertionAdapter.
 */
class ActionModeCallbackWrapper_Impl(@JvmField val db: AppDatabase_Impl) {
    @JvmField
    val insertionAdapter = InsertDao(db, 20)
}
