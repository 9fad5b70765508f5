package migration

import app.db.migration.AppDatabaseMigration

/**
 * The schema steps from version 1 to 6, one AppDatabaseMigration kind each.
 */
object DatabaseMigrations {
    @JvmField
    val migrations = arrayOf(
        AppDatabaseMigration(1, 2, 0),
        AppDatabaseMigration(2, 3, 1),
        AppDatabaseMigration(3, 4, 2),
        AppDatabaseMigration(4, 5, 3),
        AppDatabaseMigration(5, 6, 4),
    )
}
