package rules

/**
 * A platform rule as the rule checks use it: its keys and whether it ends the session.
 */
data class RuleEntry(
    val id: Int,
    val keys: List<RuleKeyEntry>,
    val isSessionTerminationRule: Boolean,
)
