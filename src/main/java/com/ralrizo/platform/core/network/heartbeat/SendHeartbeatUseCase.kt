package com.ralrizo.platform.core.network.heartbeat

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.consent3.PreferencesManager

/**
 * Use case for sending heartbeat data to the backend.
 */
class SendHeartbeatUseCase(
    private val heartbeatRepository: HeartbeatRepository,
    private val heartbeatDataCollector: HeartbeatDataCollector,
    private val preferencesManager: PreferencesManager
) {

    companion object {
        private const val TAG = "SendHeartbeatUseCase"
    }

    /**
     * Executes the heartbeat sending process.
     * Collects data and sends it to the backend.
     *
     * @return NetworkResult<Int> with the number of events processed on success
     */
    suspend fun execute(): NetworkResult<Int> {
        // Any exception from reading preferences, collecting data or sending is returned as an
        // Error rather than thrown to the caller.
        return try {
            AppLogger.d(TAG, "Building heartbeat request")

            // The ?: "" covers a null result, so the request is always built with a non-null
            // token.
            val token = preferencesManager.getEncryptedPrefs().getString("notification_token", "") ?: ""

            // Collect all data and build the request
            val request = withContext(Dispatchers.IO) {
                heartbeatDataCollector.buildHeartbeatRequest(token)
            }

            AppLogger.d(TAG, "Sending heartbeat request")
            val result = heartbeatRepository.sendHeartbeat(request)

            when (result){
                is NetworkResult.Success -> {
                    // The last sync time is recorded only after a Success, so a failed send leaves
                    // the previous timestamp unchanged.
                    val ts = System.currentTimeMillis()
                    val editor = preferencesManager.prefs.edit()
                    editor.putLong("last_sync_time", ts)
                    editor.apply()
                    AppLogger.d("PreferencesManager", "last sync time " + ts)
                    AppLogger.d(TAG, "Heartbeat sent successfully: ${result.data} events processed")
                    result
                }
                is NetworkResult.Error -> {
                    AppLogger.e(TAG, "Failed to send heartbeat: ${result.message}")
                    result
                }
                is NetworkResult.Loading -> {
                    AppLogger.d(TAG, "Heartbeat request in progress")
                    result
                }
            }
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error executing heartbeat use case", e)
            NetworkResult.Error(
                message = e.message ?: "Unknown error occurred",
                exception = e
            )
        }
    }

    /**
     * Sends a custom heartbeat request
     *
     * @param request The heartbeat request to send
     * @return NetworkResult<Int> with the number of events processed
     */
    suspend fun executeWithCustomRequest(request: HeartbeatRequest): NetworkResult<Int> {
        // Unlike execute, this skips data collection and never updates the last sync time.
        return try {
            AppLogger.d(TAG, "Sending custom heartbeat request")
            heartbeatRepository.sendHeartbeat(request)
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error sending custom heartbeat request", e)
            NetworkResult.Error(
                message = e.message ?: "Unknown error occurred",
                exception = e
            )
        }
    }
}
