package com.ralrizo.platform.core.network.auth.interceptors

import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import com.ralrizo.applogger.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor for adding S3 metadata headers to device details requests.
 * These requests do not include the app-parsing metadata header.
 */
class S3DeviceDetailsHeadersInterceptor(
    private val deviceInfoHelper: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager
) : Interceptor {
    
    companion object {
        private const val TAG = "S3DeviceDetailsHeadersInterceptor"
    }
    
    /**
     * The headers are rebuilt on every request, so changes to the country code or registration ID
     * take effect without rebuilding the client. Existing headers with the same names are
     * overwritten.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // Get S3 metadata headers without app-parsing for device details file
        val s3Headers = RequestHeaders.getS3HeadersForDeviceDetails(
            deviceInfoHelper = deviceInfoHelper,
            preferencesManager = preferencesManager
        )
        
        // Add S3 metadata headers to the request
        val newRequestBuilder = originalRequest.newBuilder()
        s3Headers.forEach { (headerName, headerValue) ->
            newRequestBuilder.header(headerName, headerValue)
        }
        
        val newRequest = newRequestBuilder.build()
        
        AppLogger.d(TAG, "Added S3 headers for device details (no app-parsing)")
        
        return chain.proceed(newRequest)
    }
}
