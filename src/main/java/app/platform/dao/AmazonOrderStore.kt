package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Room DAO for the amazon_orders table; its readers query db through QueryTask.
 */
abstract class AmazonOrderStore(@JvmField val db: AppDatabase_Impl)
