package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.AndroidPatternEntity

class ThreadValueStore_Impl(db: AppDatabase_Impl) : ThreadValueStore(db) {
    private val insertAdapterOfPattern = InsertDao(db, 6)

    /**
     * Replaces the stored patterns in one transaction, so readers never see a half-written set.
     */
    override fun deleteAllAndInsertAllPatterns(patterns: List<AndroidPatternEntity>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            db.compileStatement("DELETE FROM android_patterns").executeUpdateDelete()
            insertAdapterOfPattern.insert(patterns)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
