/*
 * Converts each UI rule state into a RuleEntry, copying its id, session-termination flag and each
 * key's key and includes values into new RuleKeyEntry lists, keeping input order; an empty input
 * list yields an empty result.
 */
package rule.mapping

import com.ralrizo.connection.platforms.ui.model.RuleUiState
import rules.RuleEntry
import rules.RuleKeyEntry

/**
 * Maps rule UI states to rule entries.
 */
object RuleUiStateMapper {

    @JvmStatic
    fun mapRuleStates(ruleUiStates: List<RuleUiState>): ArrayList<RuleEntry> {
        val result = ArrayList<RuleEntry>(ruleUiStates.size)
        for (state in ruleUiStates) {
            val keys = state.keys
            val optimized = ArrayList<RuleKeyEntry>(keys.size)
            for (k in keys) {
                optimized.add(RuleKeyEntry(k.key, k.includes))
            }
            result.add(
                RuleEntry(
                    state.id,
                    optimized,
                    state.isSessionTerminationRule,
                )
            )
        }
        return result
    }
}
