package com.ralrizo.connection.webview.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Response envelope of the App Connect status request; `data` is a single object.
 */
data class AppConnectStatusResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: AppConnectStatusData?
)
