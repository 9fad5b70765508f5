/*
 * Applies one Room schema migration between the start and end versions it is constructed with,
 * choosing the SQL by kind. Kinds 0 and 2 both act on postParsingRule: 0 creates it, and 2 adds
 * its three optional columns only where they are absent. The other kinds add columns to other
 * tables or create common_config. Room runs migrate when upgrading across the given version range,
 * so each instance must be paired with the kind that matches its versions.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AppDatabaseMigration(
    start: Int,
    end: Int,
    private val kind: Int
) : Migration(
    start,
    end
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            0 -> {db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `postParsingRule` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `dataPlatformId` INTEGER NOT NULL,
                    `identifierType` TEXT NOT NULL,
                    `tagType` TEXT NOT NULL,
                    `tagValue` TEXT NOT NULL,
                    `isHashingNeeded` INTEGER NOT NULL,
                    `nextTagType` TEXT,
                    `nextIdentifierType` TEXT,
                    `nextTagValue` TEXT,
                    FOREIGN KEY(`dataPlatformId`) REFERENCES `dataPlatforms`(`id`) ON DELETE CASCADE
                )
            """.trimIndent()
        )

            // IF NOT EXISTS on both statements lets this step run on a database that already has
            // the table and its index.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_postParsingRule_dataPlatformId` \nON `postParsingRule` (`dataPlatformId`)")
        }
            1 -> {
                // Adding a NOT NULL column to existing rows needs a default, so existing profiles
                // get an empty string and existing dashboards get 0.
                db.execSQL("ALTER TABLE `user_profile` \nADD COLUMN `formattedMobile` TEXT NOT NULL DEFAULT ''")

                db.execSQL("ALTER TABLE `user_dashboard` \nADD COLUMN `childMembers` INTEGER NOT NULL DEFAULT 0")
            }
            2 -> {
                // Only add the columns that the existing table is still missing
                val cursor = db.query("PRAGMA table_info(postParsingRule)")
                val columns = mutableSetOf<String>()
                while (cursor.moveToNext()) {
                    val name: String = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    columns.add(name)
                }
                cursor.close()

                if (!columns.contains("nextIdentifierType")) {
                    db.execSQL("ALTER TABLE `postParsingRule` ADD COLUMN `nextIdentifierType` TEXT DEFAULT NULL")
                }
                if (!columns.contains("nextTagType")) {
                    db.execSQL("ALTER TABLE `postParsingRule` ADD COLUMN `nextTagType` TEXT DEFAULT NULL")
                }
                if (!columns.contains("nextTagValue")) {
                    db.execSQL("ALTER TABLE `postParsingRule` ADD COLUMN `nextTagValue` TEXT DEFAULT NULL")
                }
            }
            3 -> {
                // Existing reward_points rows receive 100 in the new column.
                db.execSQL("ALTER TABLE `reward_points` \nADD COLUMN `app_permission` INTEGER NOT NULL DEFAULT 100")
            }
            else -> {
                // config_key is the primary key, so each key holds exactly one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `common_config` (\n    `config_key` TEXT NOT NULL,\n    `config_value` TEXT NOT NULL,\n    `updated_at` INTEGER NOT NULL,\n    PRIMARY KEY(`config_key`)\n)")
            }
        }

    }
}
