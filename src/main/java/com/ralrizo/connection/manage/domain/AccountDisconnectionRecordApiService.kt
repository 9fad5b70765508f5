/*
 * Retrofit endpoint that POSTs a disconnection record, with the whole Authorization header value
 * supplied by the caller.
 */
package com.ralrizo.connection.manage.domain

import com.ralrizo.platform.core.network.ApiResponse
import app.disconnection.DisconnectionRecordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountDisconnectionRecordApiService {
    /**
     * Returns the raw Response, so HTTP error statuses reach the caller instead of throwing.
     */
    @POST("account-disconnection/record")
    suspend fun postDisconnectionRecord(
        @Header("Authorization") authorization: String,
        @Body request: DisconnectionRecordRequest
    ): Response<ApiResponse<String?>>
}
