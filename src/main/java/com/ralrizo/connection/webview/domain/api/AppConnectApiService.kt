package com.ralrizo.connection.webview.domain.api

import com.ralrizo.connection.webview.domain.model.AppConnectStatusRequest
import com.ralrizo.connection.webview.domain.model.AppConnectStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AppConnectApiService {
    @POST("devices/app-connect-status")
    suspend fun postAppConnectStatus(
        @Header("Authorization") token: String,
        @Body request: AppConnectStatusRequest
    ): Response<AppConnectStatusResponse>
}
