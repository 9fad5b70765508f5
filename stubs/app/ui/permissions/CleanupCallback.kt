package app.ui.permissions

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Clock
import java.util.concurrent.TimeUnit

/** Stand-in for WorkManager's database-open callback (internal there): drops finished work (succeeded 2, failed 3, cancelled 5) kept for over a day. */
class CleanupCallback(private val clock: Clock) : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        db.execSQL(
            "DELETE FROM workspec WHERE state IN (2, 3, 5) AND last_enqueue_time + minimum_retention_duration < ?",
            arrayOf<Any?>(clock.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        )
    }
}
