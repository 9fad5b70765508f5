package com.ralrizo.platform.core.upload.domain.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Puts the device details file under the user's key in the upload gateway:
 * dev/apigw-digital-panel/panel-raw/{userId}/dd/{deviceName}/{deviceId}.json, after a prefix.
 */
interface DeviceDetailsUploadApi {
    @PUT("{prefix}dev/apigw-digital-panel/panel-raw/{userId}/dd/{deviceName}/{deviceId}.json")
    suspend fun uploadToS3(
        @Path(value = "prefix", encoded = true) prefix: String,
        @Path("userId") userId: String,
        @Path("deviceName") deviceName: String,
        @Path("deviceId") deviceId: String,
        @Body body: RequestBody
    ): Response<Unit>
}
