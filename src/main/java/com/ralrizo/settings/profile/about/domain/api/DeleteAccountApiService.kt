package com.ralrizo.settings.profile.about.domain.api

import com.ralrizo.platform.core.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Account deletion request with the reason chosen on the account details screen.
 */
interface DeleteAccountApiService {
    @POST("account/delete")
    suspend fun deleteAccount(
        @Header("Authorization") authorization: String,
        @Body request: Map<String, String>
    ): Response<ApiResponse<Any>>
}
