package rules

/** A platform rule as the rule checks read it: its keys and whether it ends a session. */
data class RuleEntry(
    val id: Int,
    val keys: List<RuleKeyEntry>,
    val isSessionTerminationRule: Boolean
)
