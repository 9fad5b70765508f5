package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl

class LruCache_Impl(db: AppDatabase_Impl) : LruCache(db, InsertDao(db, 7))
