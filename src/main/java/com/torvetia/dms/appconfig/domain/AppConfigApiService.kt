/*
 * Fetches app configuration for a country and device type through Retrofit, returning the
 * platform's ApiResponse wrapper inside a raw Response.
 */
package com.torvetia.dms.appconfig.domain

import com.ralrizo.platform.core.network.ApiResponse
import com.ralrizo.platform.core.network.ApiService
import com.torvetia.dms.appconfig.model.AppConfigData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigApiService : ApiService {

    /**
     * Callable only from a coroutine; the raw Response lets callers check the HTTP status before
     * reading the body.
     */
    @GET("config/app_config")
    suspend fun getAppConfig(
        @Query("country") country: String,
        @Query("deviceType") deviceType: String
    ): Response<ApiResponse<AppConfigData>>
}
