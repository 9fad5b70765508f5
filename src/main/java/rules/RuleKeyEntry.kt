package rules

/**
 * One key of a rule: the text to look for and whether it must be present.
 */
data class RuleKeyEntry(
    val key: String,
    val includes: Boolean,
)
