package com.ralrizo.platform.core.database.models.platform

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills ruleKeyList with all ruleKeys rows whose ruleId equals rule.id; it may be empty.
 */
data class Rules(
    @Embedded val rule: Rule,
    @Relation(
        parentColumn = "id",
        entityColumn = "ruleId"
    )
    val ruleKeyList: List<RuleKeys>
)
