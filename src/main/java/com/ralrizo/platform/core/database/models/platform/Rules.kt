package com.ralrizo.platform.core.database.models.platform

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills ruleKeyList with all rule_keys rows whose rule_id equals rule.id; it may be empty.
 */
data class Rules(
    @Embedded val rule: Rule,
    @Relation(
        parentColumn = "id",
        entityColumn = "rule_id"
    )
    val ruleKeyList: List<RuleKeys>
)
