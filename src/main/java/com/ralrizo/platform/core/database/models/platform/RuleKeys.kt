package com.ralrizo.platform.core.database.models.platform

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ruleId must match an existing rule.id. The index spares the foreign-key checks and the Rules
 * lookup a full table scan.
 */
@Entity(
    tableName = "ruleKeys",
    foreignKeys = [
        ForeignKey(
            entity = Rule::class,
            parentColumns = ["id"],
            childColumns = ["ruleId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("ruleId")]
)
data class RuleKeys(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "key")
    val key: String?,

    val includes: Boolean,

    @ColumnInfo(name = "ruleId")
    val ruleId: Int
)
