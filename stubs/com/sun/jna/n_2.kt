// Stand-in for Room's obfuscated CoroutinesRoom helpers: s builds an observing Flow over the named
// tables (createFlow) and y runs a query off the main thread (execute), both handed on to room-ktx.
package com.sun.jna

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object n_2 {
    @JvmStatic
    fun <R> s(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable)

    suspend fun <R> y(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
