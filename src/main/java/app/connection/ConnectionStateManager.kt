package app.connection

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a platform connection has just completed: the home screen sets connectedState, and the
 * connect screen observes state to reload its dashboard figures.
 */
class ConnectionStateManager {
    val connectedState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = connectedState.asStateFlow()

    /** A platform connection page came back with its result: the connect screen reloads. */
    fun handleIncomingIntent(extras: Bundle?) {
        if (extras != null) connectedState.value = true
    }
}
