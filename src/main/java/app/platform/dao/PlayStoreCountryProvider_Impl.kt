package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the nlsn_packages table: its readers query db through QueryTask, its writers insert through
 * insertionAdapter.
 */
class PlayStoreCountryProvider_Impl(@JvmField val db: AppDatabase_Impl) {
    @JvmField
    val insertionAdapter = InsertDao(db, 13)
}
