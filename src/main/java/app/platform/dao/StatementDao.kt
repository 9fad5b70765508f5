package app.platform.dao

import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * The DAO whose int-keyed delete IntQueryCallable runs: the database it runs in and the shared
 * delete statement it binds the key to.
 */
class StatementDao(@JvmField val database: AppDatabase_Impl, @JvmField val deleteStatement: DeleteQueryStatement)
