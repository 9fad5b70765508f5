package app.connection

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
}
