/*
 * Room row holding a market value and three package lists, each kept as one string, stamped with
 * construction time.
 */
package com.ralrizo.platform.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "android_config")
data class AndroidConfigEntity(
    @PrimaryKey val id: Int = 1,
    val market: String,
    val imiPackages: String,
    val vpnPackages: String,
    val acsPackages: String,
    val updatedAt: Long = System.currentTimeMillis(),
)
