package app.ui.permissions

import androidx.room.migration.Migration
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9

/** Stand-in for WorkManager's database migrations under obfuscated names: hands on to its own. */
object Migrations {
    val FROM_1_TO_2: Migration = Migration_1_2
    val FROM_3_TO_4: Migration = Migration_3_4
    val FROM_4_TO_5: Migration = Migration_4_5
    val FROM_6_TO_7: Migration = Migration_6_7
    val FROM_7_TO_8: Migration = Migration_7_8
    val FROM_8_TO_9: Migration = Migration_8_9
    val FROM_11_TO_12: Migration = Migration_11_12
    val FROM_12_TO_13: Migration = Migration_12_13
    val LATER_MIGRATION: Migration = Migration_15_16
    val LATEST_MIGRATION: Migration = Migration_16_17
}
