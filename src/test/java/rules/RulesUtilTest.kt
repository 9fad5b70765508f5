package rules

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** G2's rule check: a key holds when its presence in the address matches includes; termination rules never count. */
class RulesUtilTest {
    private val rulesUtil = RulesUtil()
    private val login = RuleEntry(1, listOf(RuleKeyEntry("/account", true), RuleKeyEntry("/login", false)), false)

    @Test
    fun aLoginRuleHoldsWhenEachKeyIsPresentOrAbsentAsItSays() {
        assertTrue(rulesUtil.isLoginRuleSatisfied(listOf(login), "https://video.example/account"))
        // The key that must be absent is present.
        assertFalse(rulesUtil.isLoginRuleSatisfied(listOf(login), "https://video.example/login?next=/account"))
        // A termination rule that the address meets is no login.
        val termination = RuleEntry(2, listOf(RuleKeyEntry("/account", true)), true)
        assertFalse(rulesUtil.isLoginRuleSatisfied(listOf(termination), "https://video.example/account"))
    }
}
