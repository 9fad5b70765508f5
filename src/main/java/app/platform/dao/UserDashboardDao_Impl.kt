package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

class UserDashboardDao_Impl(db: AppDatabase_Impl) : UserDashboardDao(db)
