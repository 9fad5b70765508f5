/*
 * Builds the headers this network layer attaches to requests. addHeaders writes device, version,
 * region and optional bearer headers onto a builder, and buildRequestWithHeaders applies them to a
 * copy of a whole request, which AuthInterceptor uses for both first attempts and retries.
 * getS3Headers gathers S3 metadata values into a map that the S3 interceptors then copy onto
 * uploads.
 */
package com.ralrizo.platform.core.network.auth.interceptors

import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import okhttp3.Request

object RequestHeaders {

    private const val HEADER_APP_VERSION = "X-App-Version"
    private const val HEADER_BUILD_NUMBER = "X-Build-Number"
    private const val HEADER_REGION = "X-Region"
    private const val HEADER_PLATFORM = "X-Platform"
    private const val HEADER_DEVICE_UNIQUE_ID = "X-Device-ID"
    private const val AUTHORIZATION_HEADER = "Authorization"
    private const val BEARER_PREFIX = "Bearer "
    
    // S3 Metadata Headers
    private const val S3_HEADER_COUNTRY_CODE = "x-amz-meta-country-code"
    private const val S3_HEADER_DEVICE_ID = "x-amz-meta-device-id"
    private const val S3_HEADER_APP_NAME = "x-amz-meta-app-name"
    private const val S3_HEADER_APP_IDENTIFIER = "x-amz-meta-app-identifier"
    private const val S3_HEADER_APP_VERSION = "x-amz-meta-app-version"
    private const val S3_HEADER_BUILD_NUMBER = "x-amz-meta-build-number"
    private const val S3_HEADER_APP_PARSING = "x-amz-meta-app-parsing"
    

    fun addHeaders(
        builder: Request.Builder,
        deviceInfoHelper: DeviceInfoCollector,
        accessToken: String? = null
    ): Request.Builder {

        // header() replaces any existing value with the same name, so a retry built from the same
        // request overwrites these headers instead of duplicating them.
        builder.header(HEADER_DEVICE_UNIQUE_ID, deviceInfoHelper.getAndroidId())
        builder.header(HEADER_PLATFORM, "android")
        builder.header(HEADER_APP_VERSION, deviceInfoHelper.getAppVersionName())
        builder.header(HEADER_BUILD_NUMBER, deviceInfoHelper.getAppVersionCode())
        // The region value comes from the collector's own preference manager and is sent in the
        // case it is stored in.
        builder.header(HEADER_REGION, deviceInfoHelper.getPreferenceManager().getCountryCode())

        // A null or empty token adds nothing, so any Authorization header already on the builder
        // is left as it was.
        if (!accessToken.isNullOrEmpty()) {
            builder.header(AUTHORIZATION_HEADER, "$BEARER_PREFIX$accessToken")
        }

        return builder
    }


    fun buildRequestWithHeaders(
        originalRequest: Request,
        deviceInfoHelper: DeviceInfoCollector,
        accessToken: String? = null
    ): Request {
        // newBuilder keeps the original URL, method, body and headers, so only the headers written
        // by addHeaders change.
        val builder = originalRequest.newBuilder()
        return addHeaders(builder, deviceInfoHelper, accessToken).build()
    }
    
    /**
     * Get S3 metadata headers
     */
    fun getS3Headers(
        deviceInfoHelper: DeviceInfoCollector,
        preferencesManager: PreferencesManager,
        appParsing: String? = null
    ): Map<String, String> {
        // mutableMapOf keeps insertion order, so callers that iterate this map add the headers in
        // the order written below.
        val headers = mutableMapOf<String, String>()
        
        // Get country code and convert to uppercase
        val countryCode = deviceInfoHelper.getPreferenceManager().getCountryCode().uppercase()
        // The value is uppercased here, for example "de" becomes "DE", unlike X-Region, which
        // sends the stored value unchanged.
        headers[S3_HEADER_COUNTRY_CODE] = countryCode

        // Get device registration ID
        val deviceRegId = preferencesManager.getDeviceRegId()
        // The device ID comes from the preferencesManager argument, not from the collector's
        // preference manager that supplies the country code.
        headers[S3_HEADER_DEVICE_ID] = deviceRegId

        // Get app name and identifier
        val deviceSummary = deviceInfoHelper.buildDeviceSummary()
        headers[S3_HEADER_APP_NAME] = deviceSummary.appName

        headers[S3_HEADER_APP_IDENTIFIER] = deviceSummary.packageName
        
        // Get app version and build number
        headers[S3_HEADER_APP_VERSION] = deviceInfoHelper.getAppVersionName()
        headers[S3_HEADER_BUILD_NUMBER] = deviceInfoHelper.getAppVersionCode()

        // Add app-parsing header if provided
        if (!appParsing.isNullOrBlank()) {
            // Null, empty or whitespace-only values are left out, so the key is absent rather than
            // sent blank.
            headers[S3_HEADER_APP_PARSING] = appParsing
        }
        
        return headers
    }
    
    /**
     * Get S3 metadata headers for device details file (without app-parsing)
     */
    fun getS3HeadersForDeviceDetails(
        deviceInfoHelper: DeviceInfoCollector,
        preferencesManager: PreferencesManager
    ): Map<String, String> {
        // Passing null means the returned map never contains the app-parsing key.
        return getS3Headers(deviceInfoHelper, preferencesManager, appParsing = null)
    }

}
