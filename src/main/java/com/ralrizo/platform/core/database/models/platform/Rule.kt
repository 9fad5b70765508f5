package com.ralrizo.platform.core.database.models.platform

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parent of ruleKeys: deleting a rule also deletes its keys through the cascade.
 */
@Entity(tableName = "rule")
data class Rule(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "createdAt")
    val createdAt: Long?,

    @ColumnInfo(name = "platformId")
    val platformId : Int,

    @ColumnInfo(name = "isSessionTerminationRule")
    val isSessionTerminationRule: Boolean
)
