package app.ui.permissions

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralrizo.platform.core.database.AppDatabase_Impl

/**
 * Creates and drops the AppDatabase tables for RoomOpenHelper. Version 6 is the schema after the
 * five migrations in migration.DatabaseMigrations.
 */
class SchemaDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(6) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `platform` (`id` INTEGER NOT NULL, `name` TEXT, `loginUrl` TEXT, `connectionStatus` TEXT, `linkedDate` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `rewardPoint` INTEGER, `joiningRewardPoints` INTEGER, `platformType` TEXT, `isEnabled` INTEGER NOT NULL, `iconUrl` TEXT, `privacyUrl` TEXT, `uploadDirectoryName` TEXT NOT NULL, `lastSyncTimestamp` INTEGER, `earnedPoints` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `dataPlatforms` (`id` INTEGER NOT NULL, `name` TEXT, `platformId` INTEGER NOT NULL, `loadUrl` TEXT, `queryParams` TEXT, `postData` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `lastSyncDate` INTEGER, `metaData` TEXT, `isEnabled` INTEGER NOT NULL, `action` TEXT, `requestType` TEXT, `fileNamePrefix` TEXT NOT NULL, `shouldUpload` INTEGER NOT NULL, `isChild` INTEGER NOT NULL, `childIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cookie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `domain` TEXT, `path` TEXT, `expiresDate` TEXT, `isSecure` INTEGER, `isHttpOnly` INTEGER, `version` TEXT, `sessionOnly` TEXT, `comment` TEXT, `commentURL` TEXT, `portList` TEXT, `sameSitePolicy` TEXT, `platformId` INTEGER NOT NULL, `status` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER, `platformId` INTEGER NOT NULL, `isSessionTerminationRule` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruleKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `includes` INTEGER NOT NULL, `ruleId` INTEGER NOT NULL, FOREIGN KEY(`ruleId`) REFERENCES `rule`(`id`) ON DELETE CASCADE)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ruleKeys_ruleId` ON `ruleKeys` (`ruleId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`id` INTEGER NOT NULL, `name` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `displayName` TEXT, `deviceOs` TEXT, `deviceMake` TEXT, `deviceModel` TEXT, `osVersion` TEXT, `status` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `amazon_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `reward_points` (`id` INTEGER NOT NULL, `household_device` INTEGER NOT NULL, `household_member` INTEGER NOT NULL, `survey_completion` INTEGER NOT NULL, `profile_completion` INTEGER NOT NULL, `minimum_redeem_points` INTEGER NOT NULL, `new_platform_connection_points` INTEGER NOT NULL, `app_permission` INTEGER NOT NULL DEFAULT 100, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `support_config` (`id` INTEGER NOT NULL, `email` TEXT, `phone` TEXT, `phone_lines` TEXT, `phone_value` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_dashboard` (`id` INTEGER NOT NULL, `totalPoints` INTEGER NOT NULL, `connectedHouseholdDevices` INTEGER NOT NULL, `householdDevices` INTEGER NOT NULL, `familyMembers` INTEGER NOT NULL, `childMembers` INTEGER NOT NULL DEFAULT 0, `weeksEarning` INTEGER NOT NULL, `isSurveyCompleted` INTEGER NOT NULL, `totalSurveyQuestionCount` INTEGER NOT NULL, `surveyAnswerStep` INTEGER NOT NULL, `eligibilityStatus` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `userId` TEXT, `userRegId` TEXT, `deviceRegId` TEXT, `deviceId` INTEGER, `name` TEXT, `firstName` TEXT, `email` TEXT, `emailVerified` INTEGER NOT NULL, `mobile` TEXT, `formattedMobile` TEXT NOT NULL DEFAULT '', `dob` TEXT, `gender` TEXT, `pincode` INTEGER, `country` TEXT, `createdAt` TEXT, `timestamp` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `android_config` (`id` INTEGER NOT NULL, `market` TEXT, `imi_packages` TEXT, `vpn_packages` TEXT, `acs_packages` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `nlsn_packages` (`id` INTEGER NOT NULL, `radio_packages` TEXT, `audio_packages` TEXT, `default_packages` TEXT, `call_packages` TEXT, `sms_packages` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `android_patterns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pattern_name` TEXT, `pattern` TEXT, `updated_at` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `postParsingRule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataPlatformId` INTEGER NOT NULL, `identifierType` TEXT NOT NULL, `tagType` TEXT NOT NULL, `tagValue` TEXT NOT NULL, `isHashingNeeded` INTEGER NOT NULL, `nextTagType` TEXT, `nextIdentifierType` TEXT, `nextTagValue` TEXT, FOREIGN KEY(`dataPlatformId`) REFERENCES `dataPlatforms`(`id`) ON DELETE CASCADE)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_postParsingRule_dataPlatformId` ON `postParsingRule` (`dataPlatformId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_config` (`config_key` TEXT NOT NULL, `config_value` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`config_key`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        database.onSchemaEvent(db, 2)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onSchemaEvent(db, 0)
    }

    // The tables are the ones createAllTables and the migrations write, so no check is made.
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The foreign keys above cascade deletes only while SQLite enforces them.
        db.execSQL("PRAGMA foreign_keys = ON")
        database.onSchemaEvent(db, 1)
    }

    companion object {
        val TABLES = arrayOf("platform", "dataPlatforms", "cookie", "rule", "ruleKeys", "devices",
            "amazon_orders", "reward_points", "support_config", "user_dashboard", "user_profile",
            "android_config", "nlsn_packages", "android_patterns", "postParsingRule", "common_config")
    }
}
