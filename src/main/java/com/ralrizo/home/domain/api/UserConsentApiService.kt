/*
 * Retrofit endpoint that posts a user's consent acceptances for several documents. The caller
 * passes the Authorization header value on each call, and the response wraps an ApiResponse
 * carrying an Int.
 */
package com.ralrizo.home.domain.api

import com.ralrizo.home.domain.model.UserConsentRequest
import com.ralrizo.platform.core.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserConsentApiService {
    /**
     * Accept user consent acceptances for multiple documents.
     * Path: POST auth/accept-legal-policy
     */
    @POST("auth/accept-legal-policy")
    suspend fun postUserConsentAcceptances(
        @Header("Authorization") authorization: String,
        @Body request: UserConsentRequest
    ): Response<ApiResponse<Int>>
}
