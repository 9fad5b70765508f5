package app.platform.dao

import adapters.InsertDao
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.UserProfile
import com.sun.jna.n_2
import cursors.CursorUtil
import db.DbUtil
import java.util.concurrent.Callable

class ProfileDao_Impl(db: AppDatabase_Impl) : ProfileDao(db) {
    private val insertAdapterOfUserProfile = InsertDao(db, 10)

    // The stored profile has id 1; null until one is saved.
    override suspend fun getUserProfile(): UserProfile? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user_profile WHERE id = ?", 1)
        statement.bindLong(1, 1)
        return n_2.y(db, CancellationSignal(), Callable {
            val cursor = DbUtil.query(db, statement, false)
            try {
                if (cursor.moveToFirst()) {
                    fun text(name: String): String? = CursorUtil.getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                    fun number(name: String): Int? = CursorUtil.getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
                    UserProfile(
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")), text("userId"), text("userRegId")!!,
                        text("deviceRegId")!!, number("deviceId"), text("name")!!, text("firstName"), text("email"),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "emailVerified")) != 0, text("mobile")!!,
                        text("formattedMobile")!!, text("dob"), text("gender"), number("pincode"), text("country"),
                        text("createdAt"), text("timestamp"), cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt"))
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    // Replaces the stored profile in one transaction.
    override suspend fun saveUserProfile(profile: UserProfile) {
        n_2.y(db, CancellationSignal(), Callable {
            db.beginTransaction()
            try {
                insertAdapterOfUserProfile.insert(profile)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
