/*
 * Retrofit endpoint that posts a HeartbeatRequest to notification/events and returns the raw
 * Response around an ApiResponse with Int data.
 */
package com.ralrizo.platform.core.network.heartbeat

import com.ralrizo.platform.core.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API service for sending heartbeat events
 */
interface HeartbeatApi {
    @POST("notification/events")
    suspend fun sendHeartbeat(
        @Body request: HeartbeatRequest
    ): Response<ApiResponse<Int>>
}
