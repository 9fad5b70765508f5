package app.consent3

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then runs [onDelayed].
 *
 * @param onDelayed The action to be performed after the delay.
 */
private suspend fun delayedAction(onDelayed: () -> Unit) {
    // If the coroutine is cancelled during the wait, onDelayed never runs.
    delay(3000)
    onDelayed()  // Run the action after the delay
}
