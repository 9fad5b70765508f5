/*
 * Key-value settings table: configKey is the primary key, so each key maps to one row.
 */
package com.ralrizo.platform.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_config")
data class CommonConfigEntity(
    @PrimaryKey val configKey: String,
    val configValue: String,
    val updatedAt: Long = System.currentTimeMillis(),
)
