/*
 * Adds S3 metadata headers to every request passing through. appParsingProvider is called once per
 * request, so the app-parsing header reflects its value at send time. RequestHeaders.getS3Headers
 * builds the header map, and each entry is copied onto a new builder before the chain proceeds.
 */
package com.ralrizo.platform.core.network.auth.interceptors

import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import com.ralrizo.applogger.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor for adding S3 metadata headers to requests.
 */
class S3HeadersInterceptor(
    private val deviceInfoHelper: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager,
    private val appParsingProvider: () -> String?
) : Interceptor {
    
    companion object {
        private const val TAG = "S3HeadersInterceptor"
    }
    
    /**
     * The country code, device ID and version values are read again on each call, so changes made
     * after construction show up in later requests.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // Get app-parsing value from provider
        val appParsing = appParsingProvider()
        
        // Get S3 metadata headers
        val s3Headers = RequestHeaders.getS3Headers(
            deviceInfoHelper = deviceInfoHelper,
            preferencesManager = preferencesManager,
            appParsing = appParsing
        )
        
        // Add S3 metadata headers to the request
        val newRequestBuilder = originalRequest.newBuilder()
        // header() replaces same-name headers, so any x-amz-meta values already on the request are
        // overwritten.
        s3Headers.forEach { (headerName, headerValue) ->
            newRequestBuilder.header(headerName, headerValue)
        }
        
        val newRequest = newRequestBuilder.build()
        
        // The raw provider value is logged, including null or blank values for which no
        // app-parsing header was sent.
        AppLogger.d(TAG, "Added S3 headers with app-parsing: $appParsing")
        
        return chain.proceed(newRequest)
    }
}
