package app.home

import androidx.compose.runtime.MutableState
import app.common.unwrapIntState
import login.LoginViewState as LoginState

/**
 * Callback that stores its argument in [state], or increments the counter held
 * in [state], depending on [kind].
 */

class StateSetterAction(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kinds 0, 1 and any kind outside 0–5 require a String, and 2 and 3 require a LoginState. A
     * null or other type throws on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) { when (kind) {
            0 -> state.value = p1 as String
            1 -> state.value = p1 as String
            2 -> state.value = p1 as LoginState
            3 -> state.value = p1 as LoginState
            // The argument is ignored here. The stored int is read through unwrapIntState and
            // raised by one, e.g. 2 becomes 3.
            4 -> state.value = unwrapIntState(state) + 1
            5 -> state.value = unwrapIntState(state) + 1
            else -> state.value = p1 as String
        }
    }
}
