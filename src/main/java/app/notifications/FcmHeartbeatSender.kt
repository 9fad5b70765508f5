/*
 * Sends one heartbeat through the use case held by the given service and reports the outcome only
 * through logging. A success logs the returned data, an error result logs its message, and a
 * loading result logs that the request is in progress. Any exception thrown along the way is
 * caught and logged, so the caller never sees a failure.
 */
package app.notifications

import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import com.torvetia.dms.fcm.FCMService

class FcmHeartbeatSender(
    private val service: FCMService
) {

    suspend fun send() {
        try {
            AppLogger.d("FCMService", "Sending heartbeat with new FCM token")

            // The result only decides which line is logged; nothing is returned or retried.
            when (val result = service.sendHeartbeatUseCase.execute()) {
                is NetworkResult.Success<*> -> {
                    AppLogger.d(
                        "FCMService",
                        "Heartbeat sent with new FCM token: ${result.data} events processed"
                    )
                }
                is NetworkResult.Error<*> -> {
                    AppLogger.e(
                        "FCMService",
                        "Failed to send heartbeat with new FCM token: ${result.message}"
                    )
                }
                is NetworkResult.Loading<*> -> {
                    AppLogger.d(
                        "FCMService",
                        "Heartbeat request in progress with new FCM token"
                    )
                }
            }

        } catch (e: Exception) {
            AppLogger.e(
                "FCMService",
                "Error sending heartbeat with new FCM token",
                e
            )
        }
    }
}
