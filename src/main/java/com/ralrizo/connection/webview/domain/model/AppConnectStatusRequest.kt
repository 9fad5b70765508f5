package com.ralrizo.connection.webview.domain.model

import com.google.gson.annotations.SerializedName

/** Body of the App Connect status request: one platform's status at a UTC time. */
data class AppConnectStatusRequest(
    @SerializedName("platformName") val platformName: String,
    @SerializedName("status") val status: String,
    @SerializedName("platformType") val platformType: String,
    @SerializedName("platformId") val platformId: Int,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("appUuid") val appUuid: String
)
