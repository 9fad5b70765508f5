/*
 * Wraps each HTTP call through the OkHttp chain with analytics. Before the call it derives a short
 * API name from the URL path, reads origin and page from the session store and logs an api_started
 * event. After the call it measures elapsed milliseconds and reports success or failure to the
 * event sender. Non-2xx responses and thrown exceptions both count as failures, yet the response
 * is still returned and the exception rethrown, so callers see the same outcome as without the
 * interceptor.
 */
package api.analytics

import com.ralrizo.applogger.AppLogger
import okhttp3.Interceptor
import okhttp3.Response
import analytics.AnalyticsEventSender
import analytics.AnalyticsSessionStore

/**
 * OkHttp Interceptor that implements API Analytics
 * This interceptor automatically tracks all API calls with timing, success rates, and context
 */
class ApiAnalyticsInterceptor(
    private val analyticsManager: AnalyticsEventSender,
    private val contextProvider: AnalyticsSessionStore
) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        
        // Extract API name from URL
        val apiName = extractApiName(request.url.encodedPath)
        
        // Get context information from the provider
        val contextInfo = contextProvider.getCurrentContext()
        
        AppLogger.d("ApiAnalyticsInterceptor", "Intercepting API call: $apiName from ${contextInfo.pageName}")
        // Taken before the api_started logging, so the reported duration also covers that logging
        // and every later interceptor in the chain, not only network time.
        val startTime = System.currentTimeMillis()
            
        // Track API start event
        AnalyticsEventSender.debugLog(
            AnalyticsEventSender.formatApiEvent("api_started", apiName, contextInfo.origin, contextInfo.pageName)
        )
        val params = mapOf(
            "api_name" to apiName,
            "origin" to contextInfo.origin,
            "page_name" to contextInfo.pageName
        )
        // The same contextInfo object supplies origin and page for the start, success and failure
        // events of this request.
        analyticsManager.analyticsTracker.logGenericEvent("api_started", params)
        
        return try {
            val response = chain.proceed(request)
            val duration = System.currentTimeMillis() - startTime
            
            // isSuccessful holds only for codes 200 to 299, so 3xx, 4xx and 5xx are reported as
            // failures; e.g. a 404 with message Not Found becomes "HTTP 404: Not Found".
            if (response.isSuccessful) {
                analyticsManager.trackApiSuccess(
                    apiName = apiName,
                    duration = duration,
                    origin = contextInfo.origin,
                    pageName = contextInfo.pageName
                )
                AppLogger.d("ApiAnalyticsInterceptor", "API call successful: $apiName (${duration}ms)")
            } else {
                val errorMessage = "HTTP ${response.code}: ${response.message}"
                analyticsManager.trackApiFailed(
                    apiName = apiName,
                    errorMessage = errorMessage,
                    origin = contextInfo.origin,
                    pageName = contextInfo.pageName,
                    duration = duration
                )
                AppLogger.w("ApiAnalyticsInterceptor", "API call failed: $apiName - $errorMessage (${duration}ms)")
            }
            
            // Returned unread, so the body stays available to the caller.
            response
            
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - startTime
            
            // Exceptions without a message fall back to a fixed text.
            val errorMessage = e.message ?: "Unknown network error"
            analyticsManager.trackApiFailed(
                apiName = apiName,
                errorMessage = errorMessage,
                origin = contextInfo.origin,
                pageName = contextInfo.pageName,
                duration = duration
            )
            AppLogger.e("ApiAnalyticsInterceptor", "API call exception: $apiName - $errorMessage (${duration}ms)", e)
            
            // Rethrown so the caller still sees the failure; throwables that are not Exception
            // subclasses bypass this block and send no failure event.
            throw e
        }
    }
    
    /**
     * Extract API name from URL
     */
    private fun extractApiName(url: String): String {
        // Special cases for specific API paths
        return when {
            // Checks run top to bottom on the encoded path and the first substring match wins, so
            // more specific patterns must stay above broader ones.
            url.contains("user-dashboard") -> "user_dashboard"
            url.contains("config/app_config") -> "app_config"
            url.contains("notification/events") -> "heartbeat"
            url.contains("tokens/refresh") -> "refresh_token"
            url.contains("auth/accept-legal-policy") -> "user_consent"
            url.contains("account-disconnection") -> "account_disconnection"
            url.contains("devices/app-connect-status") -> "app_connect_status"
            url.contains("account/delete") -> "delete_account"
            // Must precede the plain panel-raw case; e.g. /v1/panel-raw/dd/7 gives
            // device_details_upload while /v1/panel-raw/7 gives data_upload.
            url.contains("panel-raw") && url.contains("/dd/") -> "device_details_upload"
            url.contains("panel-raw") -> "data_upload"
            else -> {
                // Default: extract last meaningful part of path
                val path = url.split("/")
                // Empty segments from leading, trailing or doubled slashes are dropped, so
                // /api/user-settings/ yields user_settings and a bare "/" yields unknown_api.
                val meaningfulParts = path.filter { it.isNotEmpty() }
                if (meaningfulParts.isNotEmpty()) {
                    meaningfulParts.last().replace("-", "_")
                } else {
                    "unknown_api"
                }
            }
        }
    }
}
