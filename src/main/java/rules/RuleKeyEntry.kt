package rules

/** One key of a rule: the text looked for and whether it must be included. */
data class RuleKeyEntry(
    val key: String,
    val includes: Boolean
)
