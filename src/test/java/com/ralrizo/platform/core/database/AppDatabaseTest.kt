package com.ralrizo.platform.core.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.ui.permissions.SchemaDelegate
import migration.DatabaseMigrations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun open(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .addMigrations(*DatabaseMigrations.migrations)
            .allowMainThreadQueries()
            .build()

    @Test
    fun createsEveryTableAndHandsOutEachDaoOnce() {
        val db = open()
        val cursor = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
        val tables = HashSet<String>()
        while (cursor.moveToNext()) tables.add(cursor.getString(0))
        cursor.close()
        assertTrue(tables.toString(), tables.containsAll(SchemaDelegate.TABLES.toList()))
        assertSame(db.platformDao(), db.platformDao())
        assertSame(db.cookieDao(), db.cookieDao())
        assertSame(db.lruCache(), db.lruCache())
        db.close()
    }

    @Test
    fun upgradesAVersion3FileThroughTheMigrations() {
        // A version 3 file: postParsingRule lacks the next* columns, reward_points lacks
        // app_permission and common_config is missing.
        val file = context.getDatabasePath("app_database")
        file.parentFile!!.mkdirs()
        val old = SQLiteDatabase.openOrCreateDatabase(file, null)
        old.execSQL("CREATE TABLE reward_points (id INTEGER NOT NULL, household_device INTEGER NOT NULL, household_member INTEGER NOT NULL, survey_completion INTEGER NOT NULL, profile_completion INTEGER NOT NULL, minimum_redeem_points INTEGER NOT NULL, new_platform_connection_points INTEGER NOT NULL, created_at INTEGER NOT NULL, updated_at INTEGER NOT NULL, PRIMARY KEY(id))")
        old.execSQL("INSERT INTO reward_points VALUES (1, 10, 20, 30, 40, 50, 60, 0, 0)")
        old.execSQL("CREATE TABLE postParsingRule (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, dataPlatformId INTEGER NOT NULL, identifierType TEXT NOT NULL, tagType TEXT NOT NULL, tagValue TEXT NOT NULL, isHashingNeeded INTEGER NOT NULL)")
        old.version = 3
        old.close()

        val db = open().openHelper.writableDatabase
        val cursor = db.query("SELECT app_permission FROM reward_points WHERE id = 1")
        assertTrue(cursor.moveToFirst())
        assertEquals(100, cursor.getInt(0))
        cursor.close()
        db.execSQL("INSERT INTO common_config VALUES ('k', 'v', 1)")
        db.execSQL("INSERT INTO postParsingRule (dataPlatformId, identifierType, tagType, tagValue, isHashingNeeded, nextTagValue) VALUES (1, 'a', 'b', 'c', 0, 'd')")
        assertEquals(6, db.version)
    }
}
