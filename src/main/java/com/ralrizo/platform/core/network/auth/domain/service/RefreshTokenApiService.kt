/*
 * Declares the Retrofit endpoint that posts a refresh request and returns the raw HTTP response,
 * which wraps an ApiResponse holding the RefreshTokenResponse.
 */
package com.ralrizo.platform.core.network.auth.domain.service

import com.ralrizo.platform.core.network.ApiResponse
import com.ralrizo.platform.core.network.auth.domain.model.RefreshTokenRequest
import com.ralrizo.platform.core.network.auth.domain.model.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Dedicated API service for refresh token calls.
 */
interface RefreshTokenApiService {
    
    /**
     * AuthInterceptor passes through any path containing "tokens/refresh" without auth, so
     * renaming this path would send refresh calls through its 401-retry handling.
     */
    @POST("tokens/refresh")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest
    ): Response<ApiResponse<RefreshTokenResponse>>
}
