package app.decode

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.ActionDispatcher

/**
 * Navigation options of the home feature's navigate calls: kind 28 (to "rewards") and 29 (to
 * "home") each pop the back stack up to their own route, inclusive, so the route is not stacked
 * twice.
 */
class ValueDecoder(val kind: Int) : (NavOptionsBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: NavOptionsBuilder) {
        when (kind) {
            28 -> p1.popUpTo("rewards", ActionDispatcher(0) as PopUpToBuilder.() -> Unit)
            else -> p1.popUpTo("home", ActionDispatcher(1) as PopUpToBuilder.() -> Unit)
        }
    }
}
