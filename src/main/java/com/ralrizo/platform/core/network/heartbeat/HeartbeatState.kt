/*
 * Lists the states a heartbeat send can be in for observers.
 */
package com.ralrizo.platform.core.network.heartbeat

sealed class HeartbeatState {
    object Idle : HeartbeatState()
    object Loading : HeartbeatState()
    data class Success(val eventsCount: Int) : HeartbeatState()
    data class Error(val message: String) : HeartbeatState()
}
