/*
 * Asks the activity's sendHeartbeatUseCase for one result and logs it at debug or error level
 * according to its kind; nothing is returned or rethrown.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity

// Sends a heartbeat when the HomeActivity launches.
class HeartbeatOnLaunch( private val activity: HomeActivity) {

    suspend fun run() {
        try {
            AppLogger.d("HomeActivity", "Sending heartbeat on app launch")
            // The when covers Success, Error and Loading. An exception from execute or from
            // logging falls to the catch below and is logged.
            when (val heartbeatResult = activity.sendHeartbeatUseCase.execute()) {
                is com.ralrizo.platform.core.network.NetworkResult.Success -> {
                    AppLogger.d("HomeActivity", "Heartbeat sent successfully: ${heartbeatResult.data} events processed")
                }
                is com.ralrizo.platform.core.network.NetworkResult.Error -> {
                    AppLogger.e("HomeActivity", "Failed to send heartbeat: ${heartbeatResult.message}")
                }
                is com.ralrizo.platform.core.network.NetworkResult.Loading -> {
                    AppLogger.d("HomeActivity", "Heartbeat request in progress")
                }
            }
        } catch (e: Exception) {
            AppLogger.e("HomeActivity", "Error sending heartbeat on app launch", e)
        }
    }

}
