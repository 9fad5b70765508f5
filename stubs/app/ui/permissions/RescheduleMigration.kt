package app.ui.permissions

import android.content.Context
import androidx.room.migration.Migration

// Stand-in for WorkManager's rescheduling migrations under one obfuscated name: between two versions
// it is WorkManager's RescheduleMigration, with the context alone its migration from 9 to 10 (internal
// in the library, so it is reached by name).
fun RescheduleMigration(context: Context, startVersion: Int, endVersion: Int): Migration =
    androidx.work.impl.RescheduleMigration(context, startVersion, endVersion)

fun RescheduleMigration(context: Context): Migration =
    Class.forName("androidx.work.impl.WorkMigration9To10").getConstructor(Context::class.java).newInstance(context) as Migration
