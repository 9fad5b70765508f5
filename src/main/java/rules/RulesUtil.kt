package rules

/** The rule helper that the component hands to the uploads and the connect view model. */
class RulesUtil {
    /**
     * Whether a page's address meets one of the platform's login rules: a key holds when its presence
     * in the address matches includes, and a rule with keys holds when all of them do. Session
     * termination rules are no login rules and never count.
     */
    fun isLoginRuleSatisfied(rules: List<RuleEntry>, url: String): Boolean = rules.any { rule ->
        !rule.isSessionTerminationRule && rule.keys.isNotEmpty() &&
            rule.keys.all { key -> url.contains(key.key) == key.includes }
    }
}
