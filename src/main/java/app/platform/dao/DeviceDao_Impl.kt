package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

class DeviceDao_Impl(db: AppDatabase_Impl) : DeviceDao(db)
