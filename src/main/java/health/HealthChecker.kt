package health

import com.ralrizo.platform.core.database.models.platform.Rules

/**
 * Checks a platform session against its session termination rules: a rule with keys holds for a
 * page address when each key is in the address exactly where the key says it is included.
 */
class HealthChecker {
    fun isSessionTerminated(rules: List<Rules>, url: String): Boolean = rules.any { rules ->
        rules.rule.isSessionTerminationRule && rules.ruleKeyList.isNotEmpty() &&
            rules.ruleKeyList.all { key -> url.contains(key.key ?: "") == key.includes }
    }
}
