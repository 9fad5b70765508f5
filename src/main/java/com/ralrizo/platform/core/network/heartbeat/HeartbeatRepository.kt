package com.ralrizo.platform.core.network.heartbeat

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.safeApiCallWithWrapper

/**
 * Repository for handling heartbeat API calls
 */
class HeartbeatRepository(
    private val heartbeatApi: HeartbeatApi
) {
    companion object {
        private const val TAG = "HeartbeatRepository"
    }

    /**
     * Send heartbeat event to server using the wrapper pattern
     * @param request Complete heartbeat request with all details
     * @return NetworkResult with unwrapped data
     */
    suspend fun sendHeartbeat(request: HeartbeatRequest): NetworkResult<Int> {
        // Logged before the call, so this line appears even when the request then fails.
        AppLogger.d(TAG, "Sending heartbeat event")
        
        // Use the wrapper-based safeApiCall
        return safeApiCallWithWrapper(TAG) {
            // The raw Retrofit Response goes to the wrapper, which turns it into the
            // NetworkResult<Int> returned here.
            heartbeatApi.sendHeartbeat(request)
        }
    }
}
