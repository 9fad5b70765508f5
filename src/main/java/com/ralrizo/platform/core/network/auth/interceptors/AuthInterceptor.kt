package com.ralrizo.platform.core.network.auth.interceptors

import app.device.DeviceInfoCollector
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.auth.manager.TokenManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor for handling authentication and token refresh.
 *
 * Lets tokens/refresh requests pass through without adding auth, to prevent infinite recursion.
 */
class AuthInterceptor(
    private val tokenManager: TokenManager,
    private val deviceInfoHelper: DeviceInfoCollector,
) : Interceptor {

    companion object {
        private const val TAG = "AuthInterceptor"
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val BEARER_PREFIX = "Bearer "
        private const val MAX_RETRY_ATTEMPTS = 1
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Skip authentication for refresh token endpoint to prevent infinite recursion
        if (originalRequest.url.encodedPath.contains("tokens/refresh")) {
            AppLogger.d(TAG, "Skipping auth for refresh token endpoint")
            return chain.proceed(originalRequest)
        }

        // Get current access token
        val accessToken = tokenManager.getCurrentAccessToken()

        // Add authentication and device headers to the request
        val authenticatedRequest = if (accessToken.isNotEmpty()) {
            RequestHeaders.buildRequestWithHeaders(originalRequest, deviceInfoHelper, accessToken)
        } else {
            originalRequest
        }

        AppLogger.d(TAG, "Making request to: ${authenticatedRequest.url}")

        // Proceed with the request
        val response = chain.proceed(authenticatedRequest)

        // Handle 401 Unauthorized responses
        if (response.code == 401 && accessToken.isNotEmpty()) {
            AppLogger.w(TAG, "Received 401, attempting token refresh")
            var originalClosed = false

            try {
                // intercept cannot suspend, so runBlocking holds this OkHttp thread until the
                // refresh finishes.
                val refreshResult = runBlocking {
                    tokenManager.refreshTokenIfNeeded()
                }

                if (refreshResult.isSuccess) {
                    val newToken = refreshResult.getOrNull()
                    if (newToken != null) {
                        AppLogger.d(TAG, "Token refreshed successfully, retrying request")

                        // Create new request with a new token
                        val retryRequest = RequestHeaders.buildRequestWithHeaders(originalRequest, deviceInfoHelper, newToken)

                        // Close the original response
                        response.close()
                        originalClosed = true

                        // Retry the request with a new token
                        val retryResponse = chain.proceed(retryRequest)

                        AppLogger.d(TAG, "Retry request completed with status: ${retryResponse.code}")
                        return retryResponse
                    } else {
                        AppLogger.e(TAG, "Token refresh returned null token")
                    }
                } else {
                    AppLogger.e(TAG, "Token refresh failed: ${refreshResult.exceptionOrNull()?.message}")
                    // Don't throw here, let the original 401 response be returned
                }
            } catch (e: Exception) {
                if (originalClosed) throw e
                AppLogger.e(TAG, "Exception during token refresh", e)
            }
        }

        return response
    }

}
