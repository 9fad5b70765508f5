package analytics

import com.ralrizo.applogger.AppLogger

/**
 * Sends the API analytics events (api_started, api_success, api_failed) through the app's
 * analytics logger.
 */
class AnalyticsEventSender(val analyticsTracker: AnalyticsLogger) {

    fun trackApiSuccess(apiName: String, duration: Long, origin: String, pageName: String) {
        debugLog(formatApiEvent("api_success", apiName, origin, pageName))
        analyticsTracker.logGenericEvent(
            "api_success",
            mapOf("api_name" to apiName, "origin" to origin, "page_name" to pageName, "duration_ms" to duration.toString())
        )
    }

    fun trackApiFailed(apiName: String, errorMessage: String, origin: String, pageName: String, duration: Long) {
        debugLog(formatApiEvent("api_failed", apiName, origin, pageName))
        analyticsTracker.logGenericEvent(
            "api_failed",
            mapOf(
                "api_name" to apiName, "origin" to origin, "page_name" to pageName,
                "error_message" to errorMessage, "duration_ms" to duration.toString()
            )
        )
    }

    companion object {
        fun debugLog(message: String) {
            AppLogger.d("ApiAnalytics", message)
        }

        fun formatApiEvent(event: String, apiName: String, origin: String, pageName: String): String =
            "$event: $apiName (origin=$origin, page=$pageName)"
    }
}
