package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

class AmazonOrderStore_Impl(db: AppDatabase_Impl) : AmazonOrderStore(db)
