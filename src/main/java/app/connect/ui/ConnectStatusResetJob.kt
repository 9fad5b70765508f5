/*
 * A coroutine body that clears a boolean state after a short pause, once a counter reaches 100
 * while enabled.
 */
package app.connect.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectStatusResetJob(
    private val countState: MutableState<Int>,
    private val enabledState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    // Clears the flag 800 ms after the count reaches 100 while enabled
    override suspend fun invoke(scope: CoroutineScope) {
        // Both conditions are read once at the start, so a count of 99 or a disabled state does
        // nothing on this run.
        if (countState.value == 100 && enabledState.value) {
            delay(800L)
            flagState.value = false
        }
    }
}
