/*
 * Room row for a named pattern string; a zero id lets Room generate a new key on insert.
 */
package com.ralrizo.platform.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "android_patterns")
data class AndroidPatternEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val patternName: String,
    val pattern: String,
    val updatedAt: Long = System.currentTimeMillis(),
)
