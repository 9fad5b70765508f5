package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

class ProfileDao_Impl(db: AppDatabase_Impl) : ProfileDao(db)
