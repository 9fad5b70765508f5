package app.settings.ui

import kotlinx.coroutines.delay

/** Waits until [deadline] (epoch millis) and then runs [onFire]; does nothing when there is no deadline or it has passed. */
class DelayedAction(val deadline: Long?, val onFire: () -> Unit) {
    var action: (() -> Unit)? = null

    suspend fun fire() {
        val d = deadline ?: return
        val remaining = d - System.currentTimeMillis()
        if (remaining <= 0L) return
        // The action is only set before the wait, so clearing it during the delay stops onFire.
        action = onFire
        delay(remaining)
        action?.invoke()
    }
}
