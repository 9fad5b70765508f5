package app.platform.dao

import adapters.InsertDao
import com.ralrizo.platform.core.database.AppDatabase_Impl

class PlatformRepository_Impl(db: AppDatabase_Impl) : PlatformRepository(db, InsertDao(db, 8))
