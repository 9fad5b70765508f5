package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.AndroidPatternEntity

/**
 * Room DAO for the android_patterns table; its readers query db through QueryTask.
 */
abstract class ThreadValueStore(@JvmField val db: AppDatabase_Impl) {
    abstract fun deleteAllAndInsertAllPatterns(patterns: List<AndroidPatternEntity>)
}
