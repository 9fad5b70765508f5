package com.ralrizo.platform.core.upload.domain.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Puts one platform data file into the bucket under its object key (see UploadRequest), with its
 * hash, ids, data type and extra metadata as headers.
 */
interface DataPlatformUploadApi {
    @PUT("{prefix}{bucket}/{objectKey}")
    suspend fun uploadToS3(
        @Path(value = "prefix", encoded = true) prefix: String,
        @Path("bucket") bucket: String,
        @Path(value = "objectKey", encoded = true) objectKey: String,
        @Header("x-amz-meta-hash") hashVal: String,
        @Header("x-amz-meta-user-id") userId: String,
        @Header("x-amz-meta-device-id") deviceId: String,
        @Header("x-amz-meta-data-type") dataType: Int,
        @Header("x-amz-meta-data-id") dataId: Int,
        @Header("Content-Type") mimeType: String,
        @Body body: RequestBody,
        @HeaderMap params: Map<String, String?>
    ): Response<Unit>
}
