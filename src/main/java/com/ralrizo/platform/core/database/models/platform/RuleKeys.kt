package com.ralrizo.platform.core.database.models.platform

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * rule_id must match an existing rules.id. The index spares the foreign-key checks and the Rules
 * lookup a full table scan.
 */
@Entity(
    tableName = "rule_keys",
    foreignKeys = [
        ForeignKey(
            entity = Rule::class,
            parentColumns = ["id"],
            childColumns = ["rule_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("rule_id")]
)
data class RuleKeys(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "key")
    val key: String?,

    val includes: Boolean,

    @ColumnInfo(name = "rule_id")
    val ruleId: Int
)
