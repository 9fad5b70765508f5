/*
 * Rewrites the scheme, host and port of every request to a per-country API base built from the
 * stored country code, and leaves the path, query, method and headers unchanged. The base is
 * rebuilt on each call, so a changed country code takes effect on the next request.
 */
package com.ralrizo.platform.core.network.auth.interceptors

import app.consent3.PreferencesManager
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.BackendUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Dynamically routes requests to country-specific API domains based on
 * preferencesManager.getCountryCode().
 */
class DynamicBaseUrlInterceptor(
    private val preferencesManager: PreferencesManager
) : Interceptor {

    companion object {
        private const val TAG = "DynamicBaseUrlInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val countryCode = preferencesManager.getCountryCode()
        val baseString = "https://api-${countryCode.lowercase()}.platform.example/"
        // OkHttp's toHttpUrl throws IllegalArgumentException if the resolved string is not a valid
        // http or https URL, and that failure escapes intercept.
        val newBase = BackendUrl.resolve(baseString).toHttpUrl()

        val original = chain.request()
        val originalUrl = original.url

        // Only scheme, host and port are taken from the new base, so any path segment it contains
        // is not added to the request path.
        val newUrl: HttpUrl = originalUrl.newBuilder()
            .scheme(newBase.scheme)
            .host(newBase.host)
            .port(newBase.port)
            .build()

        val newRequest = original.newBuilder()
            .url(newUrl)
            .build()

        AppLogger.d(TAG, "Resolved base URL for country=$countryCode -> ${newBase.host}")
        return chain.proceed(newRequest)
    }
}
