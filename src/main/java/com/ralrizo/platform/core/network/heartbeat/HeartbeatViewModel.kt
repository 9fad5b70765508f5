/*
 * Sends a heartbeat through SendHeartbeatUseCase and exposes how it is going as a StateFlow of
 * HeartbeatState. sendHeartbeat() starts a coroutine in viewModelScope, sets Loading, then maps
 * the NetworkResult to Success or Error. resetState() puts the state back to Idle.
 */
package com.ralrizo.platform.core.network.heartbeat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.consent3.PreferencesManager

class HeartbeatViewModel(
    private val sendHeartbeatUseCase: SendHeartbeatUseCase,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    private val _heartbeatState = MutableStateFlow<HeartbeatState>(HeartbeatState.Idle)
    val heartbeatState: StateFlow<HeartbeatState> = _heartbeatState.asStateFlow()

    fun sendHeartbeat() {
        viewModelScope.launch {
            // Loading is set before the use case runs, so observers see it even if the result
            // arrives at once.
            _heartbeatState.value = HeartbeatState.Loading

            // Every call starts its own coroutine, so with overlapping sends the state shows
            // whichever result arrives last.
            when (val result = sendHeartbeatUseCase.execute()) {
                is NetworkResult.Success -> {
                    val eventsCount = result.data
                    AppLogger.d(TAG, "Heartbeat sent successfully: $eventsCount events processed")
                    _heartbeatState.value = HeartbeatState.Success(eventsCount)
                }
                is NetworkResult.Error -> {
                    AppLogger.e(TAG, "Failed to send heartbeat: ${result.message}")
                    _heartbeatState.value = HeartbeatState.Error(result.message)
                }
                is NetworkResult.Loading -> {
                    _heartbeatState.value = HeartbeatState.Loading
                }
            }
        }
    }

    fun resetState() {
        _heartbeatState.value = HeartbeatState.Idle
    }

    companion object {
        private const val TAG = "HeartbeatViewModel"
    }
}
