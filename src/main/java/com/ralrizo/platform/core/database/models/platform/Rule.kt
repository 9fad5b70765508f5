package com.ralrizo.platform.core.database.models.platform

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parent of rule_keys: deleting a rule also deletes its keys through the cascade.
 */
@Entity(tableName = "rules")
data class Rule(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "created_at")
    val createdAt: Long?,

    @ColumnInfo(name = "platform_id")
    val platformId : Int,

    @ColumnInfo(name = "isSessionTerminationRule")
    val isSessionTerminationRule: Boolean
)
